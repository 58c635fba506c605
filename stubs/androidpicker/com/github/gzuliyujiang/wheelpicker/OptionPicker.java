// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.OptionPicker): a bottom dialog with one wheel of options that reports the picked one on confirm.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalDialog {
    protected OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    /** 没有数据时不回调 */
    @Override
    protected void onOk() {
        WheelView wheelView = wheelLayout.getWheelView();
        if (onOptionPickedListener != null && wheelView.getItemCount() > 0) {
            onOptionPickedListener.onOptionPicked(wheelView.getCurrentPosition(), wheelView.getCurrentItem());
        }
    }
}
