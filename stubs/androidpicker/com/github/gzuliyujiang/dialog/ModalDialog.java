// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog.ModalDialog): a bottom dialog with a cancel / title / confirm bar above the body the subclass builds.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 第一次 show() 时依次调用 onInit()、initData()；点确定先调 onOk() 再关闭，点取消直接关闭。
 * 关闭时回调 onDismiss(DialogInterface)。
 */
public abstract class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected final Activity activity;
    protected View contentView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    protected View topLineView;
    protected View bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = createContentView();
        setOnDismissListener(this);
    }

    /** 标题栏下面的内容 */
    protected abstract View createBodyView();

    /** 点确定时调用 */
    protected abstract void onOk();

    private View createContentView() {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * density);
        header.setPadding(pad, 0, pad, 0);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setTextSize(15);
        cancelView.setTextColor(0xFF666666);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(15);
        titleView.setTextColor(0xFF333333);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setTextSize(15);
        okView.setTextColor(0xFF0081FF);
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));

        topLineView = new View(activity);
        topLineView.setBackgroundColor(0xFFDDDDDD);
        root.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        bodyView = createBodyView();
        int bodyPad = (int) (10 * density);
        bodyView.setPadding(bodyPad, bodyPad, bodyPad, bodyPad);
        root.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onInit(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        setCanceledOnTouchOutside(true);
        initData();
    }

    /** 第一次显示前调用 */
    public void onInit(Bundle savedInstanceState) {
    }

    /** 第一次显示前、onInit 之后调用：装上取消、确定的点击 */
    protected void initData() {
        // Cancel only closes the dialog here; in AndroidPicker the cancel click first calls the
        // subclass's onCancel(), which this stub does not declare.
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    /**
     * 整个弹窗的背景：style 0 无圆角，1 上边两角圆角，2 四角圆角；radius 单位 dp。
     */
    public void setBackgroundColor(int style, int radius, int color) {
        float r = radius * activity.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (style == 1) {
            drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        } else if (style == 2) {
            drawable.setCornerRadius(r);
        }
        contentView.setBackground(drawable);
    }
}
