/*
 * Mutable holder for a loading indicator's state. A new instance starts hidden, unsuccessful and
 * with a null message, and the setters store values without checks.
 */
package com.bravatro.driver.lifecycle;

/**
 * 加载框状态：是否显示、提示文字、是否成功
 */
public class LoadState {
    private boolean show;
    private String msg;
    private boolean success;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
