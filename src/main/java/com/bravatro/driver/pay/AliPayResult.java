/*
 * Pulls the resultStatus value out of a raw Alipay result string by splitting it on semicolons and
 * ignoring every other segment.
 */
package com.bravatro.driver.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，原文形如 resultStatus={9000};memo={...};result={...}
 * resultStatus：9000 成功，6001 用户取消，6002 网络异常
 */
public class AliPayResult {
    private static final String STATUS = "resultStatus={";
    private String resultStatus = "";

    public AliPayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith(STATUS) && part.endsWith("}")) {
                // Strips the prefix and closing brace, so resultStatus={9000} gives 9000. A later
                // matching segment overwrites an earlier one, and with no match the status stays
                // empty.
                resultStatus = part.substring(STATUS.length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
