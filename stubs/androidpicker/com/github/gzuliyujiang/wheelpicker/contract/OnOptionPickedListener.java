// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener): told the option picked on confirm.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
