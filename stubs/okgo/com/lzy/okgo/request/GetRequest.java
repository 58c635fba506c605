// Stand-in for OkGo 3.x (com.lzy.okgo.request.GetRequest): a GET whose params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return baseBuilder(urlWith(params)).get().build();
    }
}
