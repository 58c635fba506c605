/*
 * Response handler taking the body as an unparsed string; progress is ignored.
 */
package com.bravatro.driver.http;

public abstract class RawResponseHandler implements IResponseHandler {

    public abstract void onSuccess(int code, String response);

    @Override
    public void onProgress(long progress, long max) {

    }
}
