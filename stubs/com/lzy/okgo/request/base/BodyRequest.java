/*
 * Sends JSON text when set, else multipart if files exist, else a form; unlike OkGo, JSON requests
 * always move the parameters into the query string, with no isSpliceUrl switch.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Part of the OkGo fork stand-in: verbs that carry a body. Parameters are sent as a form, or as
 * multipart when files were added; upJson sends a JSON text instead (parameters then go in the
 * query string).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private String json;

    protected BodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (json != null) {
            return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        }
        HttpParams p = params;
        if (!p.fileParamsMap.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : p.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) builder.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : p.fileParamsMap.entrySet()) {
                for (File f : e.getValue()) {
                    builder.addFormDataPart(e.getKey(), f.getName(),
                            RequestBody.create(f, MediaType.parse("application/octet-stream")));
                }
            }
            return builder.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : p.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) form.add(e.getKey(), v);
        }
        return form.build();
    }

    @Override
    protected okhttp3.HttpUrl sendUrl() {
        return json != null ? urlWithParams() : okhttp3.HttpUrl.get(url);
    }
}
