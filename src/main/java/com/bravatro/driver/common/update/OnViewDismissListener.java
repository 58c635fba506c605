/*
 * Single no-argument callback that UpdateAppUtil accepts through setOnViewDismissListener.
 */
package com.bravatro.driver.common.update;

/**
 * 控件消失监听
 */
public interface OnViewDismissListener {
    void onViewDismiss();
}
