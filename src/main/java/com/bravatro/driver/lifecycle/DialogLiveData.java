/*
 * LiveData for loading-dialog state whose setters change one shared LoadState instance and then
 * dispatch it, so observers get the same object each time with new fields.
 */
package com.bravatro.driver.lifecycle;

import androidx.lifecycle.MutableLiveData;

public class DialogLiveData extends MutableLiveData<LoadState> {

    private final LoadState dialogData;

    public DialogLiveData() {
        super();
        dialogData = new LoadState();
    }

    public void setValue(boolean show) {
        dialogData.setShow(show);
        dialogData.setMsg("");
        setValue(dialogData);
    }

    public void setValue(boolean show, String msg) {
        dialogData.setShow(show);
        dialogData.setMsg(msg);
        setValue(dialogData);
    }
    /**
     * Dispatches twice, first with show false and a fixed message and then with the caller's
     * message; the success flag is already true for both.
     */
    public void loadSuccess(String msg) {
        dialogData.setSuccess(true);
        setValue(false, "加载成功");
        dialogData.setMsg(msg);
        setValue(dialogData);
    }

    public void loadError(String msg) {
        dialogData.setSuccess(false);
        dialogData.setMsg(msg);
        setValue(false, msg);
    }

}
