// Stand-in for OkGo 3.x (com.lzy.okgo.request.PostRequest): a POST with a form, multipart or JSON body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求体：设置了 upJson 时为 JSON（其余参数放进查询串）；有文件时为 multipart；否则为表单。
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            fileKeys.add(key);
            files.add(file);
        }
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> fileList) {
        if (key != null && fileList != null) {
            for (File f : fileList) {
                params(key, f);
            }
        }
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        Map<String, String> query = Collections.emptyMap();
        if (json != null) {
            body = RequestBody.create(JSON, json);
            // With upJson set, the params are added to the query string here; OkGo sends only the
            // JSON body and puts the params into the url only when isSpliceUrl is turned on.
            query = params;
        } else if (!files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mt = MediaType.parse(type != null ? type : "application/octet-stream");
                mb.addFormDataPart(fileKeys.get(i), f.getName(), RequestBody.create(mt, f));
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        }
        return baseBuilder(urlWith(query)).post(body).build();
    }
}
