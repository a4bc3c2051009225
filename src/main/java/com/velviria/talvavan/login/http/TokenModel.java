package com.velviria.talvavan.login.http;

/**
 * The account server's token: access and refresh token, lifetime in seconds (expireTime) and the
 * time it was issued in milliseconds (loginTime). Made by LoginParser.parseToken.
 */
public class TokenModel {
    private String accessToken;
    private String refreshToken;
    private long expireTime;
    private long loginTime;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
