// Stand-in for vivo push (com.vivo.push.model.UnvarnishedMessage): a pass-through message (none ever arrives here).
package com.vivo.push.model;

public class UnvarnishedMessage {
}
