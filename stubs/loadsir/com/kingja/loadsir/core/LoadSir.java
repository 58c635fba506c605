// Stand-in for LoadSir (com.kingja.loadsir.core.LoadSir): the registered state pages and register(target) returning a LoadService.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultInstance;

    final List<Class<? extends Callback>> callbacks;
    final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new Builder().build();
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * 把 target（View，或 Activity 的内容视图）换成一个状态容器，容器中原视图为“成功”页
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("target 须为 View 或 Activity");
        }
        LoadLayout layout = new LoadLayout(content.getContext(), onReloadListener);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeViewAt(index);
            layout.setSuccessView(content);
            parent.addView(layout, index, lp);
        } else {
            layout.setSuccessView(content);
        }
        for (Class<? extends Callback> c : callbacks) layout.addCallback(c);
        LoadService service = new LoadService(layout);
        if (defaultCallback != null) service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder() {
        }

        public Builder addCallback(Callback callback) {
            // Only the class is kept, so any state set on the passed instance is lost and each
            // layout gets a fresh no-argument instance; the real LoadSir keeps the instance and
            // gives each layout a serialized copy of it.
            if (!callbacks.contains(callback.getClass())) callbacks.add(callback.getClass());
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** 设为全局默认（getDefault 返回它） */
        public void commit() {
            defaultInstance = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
