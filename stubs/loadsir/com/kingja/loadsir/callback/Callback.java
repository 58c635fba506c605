// Stand-in for LoadSir (com.kingja.loadsir.callback.Callback): one state page (loading, empty, error ...) shown in place of the content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子类给出布局（onCreateView），需要无参构造：每个注册的页面各用一份实例。
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;

    public Callback() {
    }

    /** 状态页的布局 id */
    protected abstract int onCreateView();

    /**
     * 点击状态页时调用；返回 true 表示自己处理，不再回调 OnReloadListener
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** 状态页显示时 */
    public void onAttach(Context context, View view) {
    }

    /** 状态页隐藏时 */
    public void onDetach() {
    }

    /** 创建（首次）并返回状态页的视图，点击时按 onReloadEvent / listener 处理 */
    public View getRootView(Context context, ViewGroup parent, OnReloadListener listener) {
        if (rootView == null) {
            this.context = context;
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(this.context, rootView)) return;
                if (listener != null) listener.onReload(v);
            });
        }
        return rootView;
    }
}
