/*
 * Forwards one detector status to the bank-card listener only while scanStatus is 1. Statuses that
 * arrive before the key is set or after finishing are dropped.
 */
package com.sensetime.sdk;

/**
 * 用于通知银行卡扫描状态到用户
 */
public class BankCardStatusRunnable implements Runnable {

    public final int status;

    public final BankCardTaskServer server;

    public BankCardStatusRunnable(BankCardTaskServer server, int status) {
        this.server = server;
        this.status = status;
    }

    @Override
    public void run() {
        if (server.scanStatus == 1) {
            server.bankCardListener.onUpdateScanStatus(status);
        }
    }
}
