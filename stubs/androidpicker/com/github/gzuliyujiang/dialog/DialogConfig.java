// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog.DialogConfig): the app-wide dialog style number.
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    private static int dialogStyle = 0;

    public static int getDialogStyle() {
        return dialogStyle;
    }

    /** 这里只有一种样式（0：顶部取消、标题、确定），其它值也按它显示 */
    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
