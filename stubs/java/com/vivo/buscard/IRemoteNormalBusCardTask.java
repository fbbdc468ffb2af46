// Stands in for the vivo wallet's bus-card AIDL interface (bound by VivoNail). The wallet app is not
// on this device, so binding fails and the caller reports "bind failed"; a binder from elsewhere
// gets a proxy whose calls fail with RemoteException (the wallet's protocol is not known).
package com.vivo.buscard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface IRemoteNormalBusCardTask extends IInterface {

    String getIssueCardConditions(Map params) throws RemoteException;

    String issueCard(Map params) throws RemoteException;

    String topup(Map params) throws RemoteException;

    String deleteApp(Map params) throws RemoteException;

    String getCplc() throws RemoteException;

    String getCardInfo(String issuerId, int cardType) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteNormalBusCardTask {
        private static final String DESCRIPTOR = "com.vivo.buscard.IRemoteNormalBusCardTask";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteNormalBusCardTask asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteNormalBusCardTask) {
                return (IRemoteNormalBusCardTask) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements IRemoteNormalBusCardTask {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private static String unavailable() throws RemoteException {
                throw new RemoteException("wallet service protocol not available");
            }

            @Override
            public String getIssueCardConditions(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String issueCard(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String topup(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String deleteApp(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String getCplc() throws RemoteException {
                return unavailable();
            }

            @Override
            public String getCardInfo(String issuerId, int cardType) throws RemoteException {
                return unavailable();
            }
        }
    }
}
