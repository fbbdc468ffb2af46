/*
 * Passes a debounced status to the ID-card listener, but only while scanStatus is 1 and a listener
 * is set. Otherwise the status is dropped.
 */
package com.sensetime.sdk;

/**
 * 用于通知身份证扫描状态到用户
 *
 */
public class IDCardStatusRunnable implements Runnable {

    public final int status;

    public final IDCardTaskServer server;

    public IDCardStatusRunnable(IDCardTaskServer server, int status) {
        this.server = server;
        this.status = status;
    }

    @Override
    public void run() {
        if (server.scanStatus == 1 && server.cardListener != null) {
            server.cardListener.onUpdateScanStatus(status);
        }
    }
}
