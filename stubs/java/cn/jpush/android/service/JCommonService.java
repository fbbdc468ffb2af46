// Stand-in for the JPush SDK: push is not rebuilt. The device never registers or connects, so this service
// the app declares has nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
