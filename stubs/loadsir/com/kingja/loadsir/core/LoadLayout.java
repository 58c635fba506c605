// Stand-in for LoadSir (com.kingja.loadsir.core.LoadLayout): the container that shows either the content or one state page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private View successView;
    private Class<? extends Callback> current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setSuccessView(View view) {
        successView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 每个状态页一份实例（子类须有无参构造） */
    void addCallback(Class<? extends Callback> type) {
        if (callbacks.containsKey(type)) return;
        try {
            java.lang.reflect.Constructor<? extends Callback> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            callbacks.put(type, c.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("无法创建 " + type.getName(), e);
        }
    }

    View callbackView(Class<? extends Callback> type) {
        // A type that was never registered is created here on demand, whereas the real LoadSir
        // throws IllegalArgumentException when asked to show a callback that was not added.
        addCallback(type);
        Callback cb = callbacks.get(type);
        View v = cb.getRootView(getContext(), this, onReloadListener);
        if (v.getParent() == null) {
            v.setVisibility(GONE);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return v;
    }

    /** type 为 null 时显示内容 */
    void show(Class<? extends Callback> type) {
        if (current != null && current != type) {
            callbacks.get(current).onDetach();
        }
        View shown = type == null ? successView : callbackView(type);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
        if (type != null && current != type) {
            callbacks.get(type).onAttach(getContext(), shown);
        }
        current = type;
    }
}
