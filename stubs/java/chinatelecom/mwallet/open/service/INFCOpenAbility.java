// Stands in for the China Telecom wallet's open-NFC AIDL interface (bound by TelecomSwpImpl). The
// wallet plug-in is not on this device, so binding fails and the caller reports "bind failed"; a
// binder from elsewhere gets a proxy whose calls fail with RemoteException (protocol not known).
package chinatelecom.mwallet.open.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Declares the wallet's open-NFC calls and an AIDL-style Stub whose asInterface gives null for a
 * null binder, the local object when the binder holds one, and otherwise a Proxy. Unlike an
 * AIDL-generated proxy, which sends each call across the binder, this Proxy never touches the
 * binder and throws RemoteException from every method.
 */
public interface INFCOpenAbility extends IInterface {

    String init(String spId, String packageName) throws RemoteException;

    String regist() throws RemoteException;

    String doUserLogin() throws RemoteException;

    void registCallback(IProgressCallback callback) throws RemoteException;

    String appletOpr(String operType, String appletAid) throws RemoteException;

    String updateAC(String operType, String appletAid, String packageName) throws RemoteException;

    String sendCardGPACMsg() throws RemoteException;

    String syncApplet(String appletAid) throws RemoteException;

    String transmitApdu(String apdu) throws RemoteException;

    abstract class Stub extends Binder implements INFCOpenAbility {
        private static final String DESCRIPTOR = "chinatelecom.mwallet.open.service.INFCOpenAbility";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static INFCOpenAbility asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INFCOpenAbility) {
                return (INFCOpenAbility) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements INFCOpenAbility {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private static String unavailable() throws RemoteException {
                throw new RemoteException("wallet plug-in protocol not available");
            }

            @Override
            public String init(String spId, String packageName) throws RemoteException {
                return unavailable();
            }

            @Override
            public String regist() throws RemoteException {
                return unavailable();
            }

            @Override
            public String doUserLogin() throws RemoteException {
                return unavailable();
            }

            @Override
            public void registCallback(IProgressCallback callback) throws RemoteException {
                unavailable();
            }

            @Override
            public String appletOpr(String operType, String appletAid) throws RemoteException {
                return unavailable();
            }

            @Override
            public String updateAC(String operType, String appletAid, String packageName) throws RemoteException {
                return unavailable();
            }

            @Override
            public String sendCardGPACMsg() throws RemoteException {
                return unavailable();
            }

            @Override
            public String syncApplet(String appletAid) throws RemoteException {
                return unavailable();
            }

            @Override
            public String transmitApdu(String apdu) throws RemoteException {
                return unavailable();
            }
        }
    }
}
