// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout): three linked wheels fed by a LinkageProvider.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * 三级联动滚轮：换第一级时重取第二、三级的数据，换第二级时重取第三级。
 * 任一滚轮停下后把三项交给 OnLinkageSelectedListener（隐藏或无数据的一级为 null）。
 */
public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheel = addWheel();
        secondWheel = addWheel();
        thirdWheel = addWheel();
        setLabels();
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        setWheelVisible(0, provider.firstLevelVisible());
        setWheelVisible(2, provider.thirdLevelVisible());
        firstWheel.setData(provider.provideFirstData());
        firstWheel.setDefaultPosition(0);
        fillSecond(0);
        fillThird(0);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            return;
        }
        int firstIndex = Math.max(0, provider.findFirstIndex(first));
        firstWheel.setDefaultPosition(firstIndex);
        int secondIndex = Math.max(0, provider.findSecondIndex(firstWheel.getCurrentPosition(), second));
        fillSecond(secondIndex);
        int thirdIndex = Math.max(0, provider.findThirdIndex(firstWheel.getCurrentPosition(), secondWheel.getCurrentPosition(), third));
        fillThird(thirdIndex);
    }

    public void setLabel(CharSequence first, CharSequence second, CharSequence third) {
        setLabels(first, second, third);
        if (provider != null) {
            setWheelVisible(0, provider.firstLevelVisible());
            setWheelVisible(2, provider.thirdLevelVisible());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.onLinkageSelectedListener = listener;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (provider == null) {
            return;
        }
        if (view == firstWheel) {
            fillSecond(0);
            fillThird(0);
        } else if (view == secondWheel) {
            fillThird(0);
        }
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheel.getCurrentItem(),
                    secondWheel.getCurrentItem(),
                    thirdWheel.getVisibility() == VISIBLE ? thirdWheel.getCurrentItem() : null);
        }
    }

    private void fillSecond(int position) {
        List<?> second = provider.linkageSecondData(firstWheel.getCurrentPosition());
        secondWheel.setData(second);
        secondWheel.setDefaultPosition(position);
    }

    private void fillThird(int position) {
        if (!provider.thirdLevelVisible()) {
            thirdWheel.setData(null);
            return;
        }
        List<?> third = provider.linkageThirdData(firstWheel.getCurrentPosition(), secondWheel.getCurrentPosition());
        thirdWheel.setData(third);
        thirdWheel.setDefaultPosition(position);
    }
}
