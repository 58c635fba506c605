// Stand-in for vivo push (com.vivo.push.util.VivoPushException): the checked exception PushClient may throw.
package com.vivo.push.util;

public class VivoPushException extends Exception {

    public VivoPushException(String message) {
        super(message);
    }
}
