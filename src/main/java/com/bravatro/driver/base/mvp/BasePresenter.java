/*
 * Presenter base that holds its view only through a WeakReference, so the presenter does not keep
 * a closed page alive; attachView replaces any earlier view and detachView drops it.
 */
package com.bravatro.driver.base.mvp;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Presenter父类：页面用 attachView 绑定、detachView 解绑；解绑后 getView() 为 null
 */
public abstract class BasePresenter<V extends IView> implements IPresenter<V> {

    protected Context mContext;
    private WeakReference<V> mViewRef;

    public BasePresenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(V mView) {
        mViewRef = new WeakReference<>(mView);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    protected V getView() {
        // Returns null before attachView, after detachView, or once the view has been
        // garbage-collected, so check isViewAttached before use.
        return mViewRef == null ? null : mViewRef.get();
    }

    /** 页面还绑定着 */
    protected boolean isViewAttached() {
        return getView() != null;
    }
}
