// Stand-in for XPopup (com.lxj.xpopup.util.XPopupUtils): screen size and dp conversion.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
