// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout): a row of wheels with labels; the style setters apply to every wheel.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements WheelView.OnWheelSelectedListener {
    protected final List<WheelView> wheelViews = new ArrayList<>();
    private final List<TextView> labelViews = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** 加一个滚轮和它后面的标签 */
    protected WheelView addWheel() {
        WheelView wheelView = new WheelView(getContext());
        wheelView.setOnWheelSelectedListener(this);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView label = new TextView(getContext());
        label.setTextColor(0xFF333333);
        label.setTextSize(14);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        wheelViews.add(wheelView);
        labelViews.add(label);
        return wheelView;
    }

    protected void setLabels(CharSequence... labels) {
        for (int i = 0; i < labelViews.size(); i++) {
            CharSequence text = i < labels.length ? labels[i] : null;
            labelViews.get(i).setText(text);
            labelViews.get(i).setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        }
    }

    /** 滚轮及其标签的显示与隐藏 */
    protected void setWheelVisible(int index, boolean visible) {
        wheelViews.get(index).setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            labelViews.get(index).setVisibility(GONE);
        }
    }

    public void setAtmosphericEnabled(boolean enabled) {
        for (WheelView w : wheelViews) {
            w.setAtmosphericEnabled(enabled);
        }
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView w : wheelViews) {
            w.setCyclicEnabled(enabled);
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView w : wheelViews) {
            w.setIndicatorEnabled(enabled);
        }
    }

    public void setIndicatorColor(int color) {
        for (WheelView w : wheelViews) {
            w.setIndicatorColor(color);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView w : wheelViews) {
            w.setIndicatorSize(size);
        }
    }

    public void setTextColor(int color) {
        for (WheelView w : wheelViews) {
            w.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView w : wheelViews) {
            w.setSelectedTextColor(color);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView w : wheelViews) {
            w.setCurtainEnabled(enabled);
        }
    }

    public void setCurvedEnabled(boolean enabled) {
        for (WheelView w : wheelViews) {
            w.setCurvedEnabled(enabled);
        }
    }
}
