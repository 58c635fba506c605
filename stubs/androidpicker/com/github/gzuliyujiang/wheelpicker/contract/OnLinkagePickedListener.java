// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener): told the linked items picked on confirm.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {

    void onLinkagePicked(Object first, Object second, Object third);
}
