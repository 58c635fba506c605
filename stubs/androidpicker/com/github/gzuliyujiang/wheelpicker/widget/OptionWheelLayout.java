// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends BaseWheelLayout {
    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = addWheel();
        setLabels();
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    /**
     * Empty: the library hands the selection to an option-selected listener instead.
     */
    @Override
    public void onWheelSelected(WheelView view, int position) {
    }
}
