/*
 * Two kinds of card balance: a money wallet or counted uses.
 */
package com.talvatro.tft.app.constants;

public enum TftCardWalletType {
    // 钱包类型
    TYPE_WALLET,
    // 次数类型
    TYPE_TIME
}
