// Stands in for the MIUI wallet's transit-card AIDL interface (bound by XiaomiNail). The wallet app
// is not on this device, so binding fails and the caller reports "bind failed"; a binder from
// elsewhere gets a proxy whose calls fail with RemoteException (the wallet's protocol is not known).
package com.miui.tsmclient.open;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface IMiTransitOpenService extends IInterface {

    String getServiceStatus(Map params) throws RemoteException;

    String issueCard(Map params) throws RemoteException;

    String preIssueCard(Map params) throws RemoteException;

    String deleteCard(Map params) throws RemoteException;

    String getSeId(Map params) throws RemoteException;

    String queryCardInfo(Map params) throws RemoteException;

    String recharge(Map params) throws RemoteException;

    abstract class Stub extends Binder implements IMiTransitOpenService {
        private static final String DESCRIPTOR = "com.miui.tsmclient.open.IMiTransitOpenService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMiTransitOpenService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMiTransitOpenService) {
                return (IMiTransitOpenService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements IMiTransitOpenService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Every Proxy call throws here. An AIDL-generated proxy would write the arguments to a
             * Parcel and call transact on the remote binder, so no call ever reaches the other
             * process.
             */
            private static String unavailable() throws RemoteException {
                throw new RemoteException("wallet service protocol not available");
            }

            @Override
            public String getServiceStatus(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String issueCard(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String preIssueCard(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String deleteCard(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String getSeId(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String queryCardInfo(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String recharge(Map params) throws RemoteException {
                return unavailable();
            }
        }
    }
}
