/*
 * Returns the saved OpenUDID to bound clients: any transaction code echoes the request's first
 * int, then writes the stored string, which is null when none is saved.
 */
package com.talvatro.tft.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import androidx.annotation.Nullable;

/**
 * 对外提供已保存的OpenUDID
 */
public class OpenUDIDService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder(){
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Read on every transaction, so a newly saved value is returned.
                SharedPreferences preferences = getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE);
                reply.writeInt(data.readInt());
                reply.writeString(preferences.getString("openudid",null));
                return true;
            }
        };
    }
}
