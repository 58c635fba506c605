// Stand-in for XPopup (com.lxj.xpopup.XPopup): the Builder that sets a popup's options and hands them to it.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The context is ignored in this stub, unlike XPopup's Builder, which keeps it.
         */
        public Builder(Context context) {
        }

        /** 依附的 View：依附型弹窗显示在它下方（下方放不下时在上方） */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        /** 是否显示半透明背景 */
        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        /** 软键盘弹出时弹窗是否上移 */
        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        /** 显示时是否让第一个输入框获取焦点并弹出软键盘 */
        public Builder autoFocusEditText(boolean autoFocusEditText) {
            popupInfo.autoFocusEditText = autoFocusEditText;
            return this;
        }

        public Builder isViewMode(boolean isViewMode) {
            popupInfo.isViewMode = isViewMode;
            return this;
        }

        /** 弹窗外的触摸是否传给下面的界面 */
        public Builder isTouchThrough(boolean isTouchThrough) {
            popupInfo.isTouchThrough = isTouchThrough;
            return this;
        }

        /** 弹窗是否获取焦点（不获取时返回键和输入法留在界面上） */
        public Builder isRequestFocus(boolean isRequestFocus) {
            popupInfo.isRequestFocus = isRequestFocus;
            return this;
        }

        /** 弹窗外的点击是否传给下面的界面 */
        public Builder isClickThrough(boolean isClickThrough) {
            popupInfo.isClickThrough = isClickThrough;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
