// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup shown in its own Dialog window with the layout the subclass gives.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 弹窗基类：第一次 show() 时加载 getImplLayoutId() 的布局并回调 onCreate()，
 * 之后每次 show() 放进一个新的 Dialog 窗口，窗口的位置和大小由子类 placeWindow() 决定。
 * 宿主 Activity 销毁时回调 onDestroy()。
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** 弹窗内容的布局 */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 内容最大高度，0 为不限 */
    protected int getMaxHeight() {
        return 0;
    }

    /** 第一次显示前调用一次，布局已加载 */
    protected void onCreate() {
    }

    /** 每次关闭后调用 */
    protected void onDismiss() {
    }

    /** 宿主 Activity 销毁时调用 */
    public void onDestroy() {
    }

    /** 子类设置窗口的位置、大小；默认居中、包裹内容 */
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            dismiss();
                            onDestroy();
                        }
                    }
                });
            }
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            if (d == dialog) {
                showing = false;
            }
            onDismiss();
            Runnable r = afterDismiss;
            afterDismiss = null;
            if (r != null) {
                r.run();
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = 0;
        lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (popupInfo.hasShadowBg) {
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
        } else {
            lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        if (popupInfo.isTouchThrough || popupInfo.isClickThrough) {
            // 弹窗外的触摸交给下面的界面，同时收到外部触摸以便关闭弹窗
            lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }
        if (!popupInfo.isRequestFocus) {
            lp.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        lp.softInputMode = popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        if (popupInfo.autoFocusEditText && popupInfo.isRequestFocus) {
            EditText editText = findFirstEditText(this);
            if (editText != null) {
                editText.requestFocus();
                lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            }
        }
        placeWindow(lp);
        window.setAttributes(lp);
        showing = true;
        // The popup appears at once with no enter animation in this stub, unlike XPopup, which
        // animates popups in by default.
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // The window closes at once with no exit animation in this stub, unlike XPopup, which
            // plays one before the popup is gone.
            dialog.dismiss();
        }
        showing = false;
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    /** delay 毫秒后关闭，关闭后执行 runnable */
    public void delayDismissWith(long delay, Runnable runnable) {
        handler.postDelayed(() -> {
            if (isShow()) {
                afterDismiss = runnable;
                dismiss();
            } else if (runnable != null) {
                runnable.run();
            }
        }, delay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** 量出内容在屏幕内的大小，供依附型弹窗计算位置 */
    protected int[] measureContent() {
        int w = XPopupUtils.getScreenWidth(getContext());
        int h = XPopupUtils.getScreenHeight(getContext());
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
        return new int[]{getMeasuredWidth(), getMeasuredHeight()};
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
