// Stands in for the SIMalliance Open Mobile API service. It connects (the callback runs on the main
// looper) but this device has no secure element, so it offers no readers.
package org.simalliance.openmobileapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SEService {

    private volatile boolean connected;

    public SEService(Context context, CallBack listener) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        connected = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.serviceConnected(this));
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public Reader[] getReaders() {
        if (!connected) {
            throw new IllegalStateException("service is not connected");
        }
        return new Reader[0];
    }

    public void shutdown() {
        connected = false;
    }

    public interface CallBack {
        void serviceConnected(SEService service);
    }
}
