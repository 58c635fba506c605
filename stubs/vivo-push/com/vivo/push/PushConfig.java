// Stand-in for vivo push (com.vivo.push.PushConfig): the options given to PushClient.initialize (vivo push can't be had here).
package com.vivo.push;

public class PushConfig {
    private final boolean agreePrivacyStatement;

    private PushConfig(boolean agreePrivacyStatement) {
        this.agreePrivacyStatement = agreePrivacyStatement;
    }

    public static class Builder {
        private boolean agreePrivacyStatement;

        public Builder agreePrivacyStatement(boolean agree) {
            agreePrivacyStatement = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(agreePrivacyStatement);
        }
    }
}
