// Stand-in for Honor push (com.hihonor.push.sdk.HonorPushCallback): the result of a Honor push call.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
