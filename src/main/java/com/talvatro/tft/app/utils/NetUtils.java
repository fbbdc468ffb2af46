package com.talvatro.tft.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Sorts request failures for the presenters' onError: a client one (this phone can't reach the
 * network) shows the no-internet state, a server one (the server answered badly or not in time
 * over a working network) the server-error state; anything else goes to the RxErrorHandler.
 */
public class NetUtils {

    private NetUtils() {
        throw new AssertionError();
    }

    /**
     * The phone is offline, or the request failed before any server answered: the host could not
     * be resolved, or no connection could be made.
     */
    public static boolean isClientNetException(Throwable t) {
        if (t == null) {
            return false;
        }
        if (!isNetworkConnected()) {
            return true;
        }
        Throwable e = t;
        for (int i = 0; e != null && i < 10; i++, e = e.getCause()) {
            if (e instanceof UnknownHostException
                    || e instanceof ConnectException
                    || e instanceof NoRouteToHostException
                    || e instanceof PortUnreachableException) {
                return true;
            }
        }
        return false;
    }

    /**
     * The server was reached but failed: an HTTP error status, no answer in time, a broken
     * connection or TLS failure, or a body that could not be read.
     */
    public static boolean isServerNetException(Throwable t) {
        if (t == null || isClientNetException(t)) {
            return false;
        }
        Throwable e = t;
        for (int i = 0; e != null && i < 10; i++, e = e.getCause()) {
            if (e instanceof HttpException
                    || e instanceof SocketTimeoutException
                    || e instanceof SocketException
                    || e instanceof SSLException
                    || e instanceof JsonParseException) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNetworkConnected() {
        Context context = ContextUtils.obtainContext();
        if (context == null) {
            return true;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return true;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            // without ACCESS_NETWORK_STATE the state can't be read; the exception alone decides
            return true;
        }
    }
}
