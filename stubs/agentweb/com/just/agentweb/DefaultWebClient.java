// Stand-in for AgentWeb (com.just.agentweb.DefaultWebClient): how links to other apps are opened.
package com.just.agentweb;

public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** 打开其他应用前弹窗询问用户 */
        ASK
    }
}
