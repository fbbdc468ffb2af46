// Stands in for the OPPO wallet's transit-card AIDL interface (bound by OppoNail). The wallet app is
// not on this device, so binding fails and the caller reports "bind failed"; a binder from
// elsewhere gets a proxy whose calls fail with RemoteException (the wallet's protocol is not known).
package com.finshell.wallet.nfc.transit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface ISmartcardOpenService2 extends IInterface {

    String checkIssueConditions(Map params) throws RemoteException;

    String preIssueCard(Map params) throws RemoteException;

    String issueCard(Map params) throws RemoteException;

    String deleteCard(Map params) throws RemoteException;

    String recharge(Map params) throws RemoteException;

    String queryTrafficCardInfo(String issuerId, int dataType) throws RemoteException;

    String queryCplc() throws RemoteException;

    /**
     * This Stub has no onTransact, so a local implementation never answers calls that reach it
     * through its binder. A stub generated from AIDL overrides onTransact to pass each call to the
     * matching method.
     */
    abstract class Stub extends Binder implements ISmartcardOpenService2 {
        private static final String DESCRIPTOR = "com.finshell.wallet.nfc.transit.ISmartcardOpenService2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISmartcardOpenService2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISmartcardOpenService2) {
                return (ISmartcardOpenService2) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements ISmartcardOpenService2 {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * The proxy throws at once and never calls transact on the remote binder. A proxy
             * generated from AIDL sends each call through transact.
             */
            private static String unavailable() throws RemoteException {
                throw new RemoteException("wallet service protocol not available");
            }

            @Override
            public String checkIssueConditions(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String preIssueCard(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String issueCard(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String deleteCard(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String recharge(Map params) throws RemoteException {
                return unavailable();
            }

            @Override
            public String queryTrafficCardInfo(String issuerId, int dataType) throws RemoteException {
                return unavailable();
            }

            @Override
            public String queryCplc() throws RemoteException {
                return unavailable();
            }
        }
    }
}
