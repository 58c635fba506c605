// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = false;
    public boolean moveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public boolean isViewMode = false;
    public boolean isTouchThrough = false;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
}
