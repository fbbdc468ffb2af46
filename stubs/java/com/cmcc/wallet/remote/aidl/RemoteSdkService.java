// Stands in for the China Mobile wallet's remote AIDL interface that CardOperationImpl sends APDU
// commands through. The wallet is not on this device, so no such service is ever bound.
package com.cmcc.wallet.remote.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteSdkService extends IInterface {

    int sendCommand(long sessionId, int command, int flag, String data) throws RemoteException;
}
