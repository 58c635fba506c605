// Stand-in for Alipay face verification (com.alipay.face.api.ZIMResponse): the result of a verification (code 1000 = passed).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    @Override
    public String toString() {
        return "ZIMResponse{code=" + code + ", reason='" + reason + "'}";
    }
}
