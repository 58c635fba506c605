// Stand-in for vivo push (com.vivo.push.model.UPSNotificationMessage): a notification message (none ever arrives here).
package com.vivo.push.model;

public class UPSNotificationMessage {
}
