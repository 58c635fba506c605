// Stand-in for Alipay face verification (com.alipay.face.api.ZIMCallback): told the verification result.
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
