// Stands in for the China Telecom wallet's progress-callback AIDL interface: the app implements its
// Stub to receive result codes and download progress.
package chinatelecom.mwallet.open.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IProgressCallback extends IInterface {

    void notify(String resCode, String resDes) throws RemoteException;

    void progress(String state, String stateDes, int progress) throws RemoteException;

    abstract class Stub extends Binder implements IProgressCallback {
        private static final String DESCRIPTOR = "chinatelecom.mwallet.open.service.IProgressCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
