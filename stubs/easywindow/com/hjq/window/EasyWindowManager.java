// Stand-in for EasyWindow (com.hjq.window.EasyWindowManager): keeps the windows on screen so they can all be closed.
package com.hjq.window;

import java.util.ArrayList;
import java.util.List;

public final class EasyWindowManager {

    private static final List<EasyWindow<?>> WINDOWS = new ArrayList<>();

    private EasyWindowManager() {
    }

    static synchronized void add(EasyWindow<?> window) {
        WINDOWS.add(window);
    }

    static synchronized void remove(EasyWindow<?> window) {
        WINDOWS.remove(window);
    }

    /** 关闭所有正在显示的悬浮窗 */
    public static void cancelAllWindow() {
        List<EasyWindow<?>> copy;
        synchronized (EasyWindowManager.class) {
            copy = new ArrayList<>(WINDOWS);
        }
        for (EasyWindow<?> w : copy) {
            w.cancel();
        }
    }
}
