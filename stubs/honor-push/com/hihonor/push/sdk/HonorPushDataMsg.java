// Stand-in for Honor push (com.hihonor.push.sdk.HonorPushDataMsg): a data message (none ever arrives here).
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
