/*
 * Base for callbacks that receive a response parsed into type T. The constructor reads T from the
 * subclass's generic superclass and canonicalizes it with Gson, and getType hands it to whatever
 * code parses the body.
 */
package com.bravatro.driver.http;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GsonResponseHandler<T> implements IResponseHandler{
    Type mType;
    /**
     * 已成功响应
     *
     * @param statusCode Http响应状态码
     * @param response 响应数据
     */
    public abstract void onSuccess(int statusCode, T response);

    /**
     * 数据传输进度
     *
     * @param progress 当前已传输速度
     * @param total    总共需要传输速度
     */
    @Override
    public void onProgress(long progress, long total){
    }

    public GsonResponseHandler() {
        super();
        // Needs a direct subclass with a concrete argument. For example, new
        // GsonResponseHandler<User>() {...} gives mType User. A raw subclass, or a subclass of a
        // subclass, yields a plain Class here and throws.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterizedType = (ParameterizedType) superClass;
        mType =  $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return mType;
    }



}
