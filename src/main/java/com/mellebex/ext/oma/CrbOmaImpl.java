/*
 * Chooses the OMA backend: the android.se.omapi variant when its class loads, otherwise the
 * SIMalliance variant, else null. Historical bytes are obtained by passing this instance to
 * HistoricalBytesHelper.
 */
package com.mellebex.ext.oma;

import android.content.Context;

import com.selnedor.oma.TftOma;

import unnamed.HistoricalBytesHelper;

public abstract class CrbOmaImpl implements TftOma {


    public static CrbOmaImpl getInstance(Context context) {
        if (OmaUtils.isSupportOffical()) {
            return CrbOma9.getInstance(context);
        } else if (OmaUtils.isSupportSimiliance()) {
            return CrbOma8.getInstance(context);
        }
        return null;
    }

    @Override
    public String getHistoricalBytes() {
        return HistoricalBytesHelper.getHistoricalBytes(this);
    }
}
