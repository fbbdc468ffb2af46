package com.galnolio.sea01;

import java.lang.reflect.Method;

public final class BoomTask implements Runnable {
    @Override
    public void run() {
        try {
            Class<?> clazz = Class.forName("com.misarel.safecontainer.Utils");
            Method method = clazz.getMethod("boomApk");
            method.invoke(null);
        } catch (Exception e) {
        }
    }
}
