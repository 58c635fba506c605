// Stand-in for vivo push (com.vivo.push.IPushActionListener): told the state after turning push on (0 = on).
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
