package com.talvavan.pay.model;

/** Answer of the authorize-code request: {data: {authorizeCode}}. */
public class AuthorizeCodeModel {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String authorizeCode;

        public String getAuthorizeCode() { return authorizeCode; }
    }
}
