// Stand-in for XPopup (com.lxj.xpopup.core.BubbleAttachPopupView): an attached popup drawn as a rounded bubble, centred on the view given by atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * No arrow toward the anchor view is drawn here, unlike XPopup's bubble popup, whose bubble layout
 * points an arrow at it.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    private final GradientDrawable bubble = new GradientDrawable();
    private int shadowSize;
    private int shadowColor = Color.parseColor("#33000000");

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(XPopupUtils.dp2px(context, 6));
        setBackground(bubble);
    }

    public void setBubbleBgColor(int color) {
        bubble.setColor(color);
    }

    /** 阴影画成气泡外一圈该宽度的描边 */
    public void setBubbleShadowSize(int size) {
        shadowSize = size;
        bubble.setStroke(shadowSize, shadowColor);
        setPadding(size, size, size, size);
    }

    public void setBubbleShadowColor(int color) {
        shadowColor = color;
        bubble.setStroke(shadowSize, shadowColor);
    }

    @Override
    protected int attachX(int viewLeft, int viewWidth, int popupWidth) {
        return viewLeft + viewWidth / 2 - popupWidth / 2;
    }
}
