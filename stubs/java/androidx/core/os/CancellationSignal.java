// Stand-in for androidx.core's CancellationSignal, over the framework's android.os.CancellationSignal.
package androidx.core.os;

public final class CancellationSignal {
    private final android.os.CancellationSignal mSignal = new android.os.CancellationSignal();

    public boolean isCanceled() {
        return mSignal.isCanceled();
    }

    public void cancel() {
        mSignal.cancel();
    }

    public Object getCancellationSignalObject() {
        return mSignal;
    }
}
