// Stands in for the CMB pay SDK's factory: a new API object per payment, dropped on release.
package unnamed;

import android.content.Context;

public final class CmbPayApiFactory {

    private static CmbPayApi api;

    private CmbPayApiFactory() {
    }

    public static synchronized CmbPayApi create(Context context, String appId) {
        api = new CmbPayApi(appId);
        return api;
    }

    public static synchronized void release() {
        api = null;
    }
}
