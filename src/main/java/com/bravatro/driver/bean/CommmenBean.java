/*
 * Has no data field, so only code and msg are read from a response parsed into it.
 */
package com.bravatro.driver.bean;

/**
 * 只读 code 与 msg 的通用应答
 */
public class CommmenBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
