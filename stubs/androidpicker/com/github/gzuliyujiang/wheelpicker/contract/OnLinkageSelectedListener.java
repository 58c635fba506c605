// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener): told the items of the linked wheels whenever one settles.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
