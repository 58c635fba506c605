// Stand-in for vivo push (com.vivo.push.listener.IPushQueryActionListener): told the reg id, or the failure code.
package com.vivo.push.listener;

public interface IPushQueryActionListener {

    void onSuccess(String regId);

    void onFail(Integer errorCode);
}
