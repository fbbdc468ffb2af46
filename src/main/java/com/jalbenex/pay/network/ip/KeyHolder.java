/*
 * Keeps one key byte array and one alias string in a single instance that getInstance creates on
 * first call and then returns again; both values stay null until their setters run and remain
 * until replaced.
 */
package com.jalbenex.pay.network.ip;

public class KeyHolder {

    private static KeyHolder instance;

    public static KeyHolder getInstance() {
        if (instance == null) {
            instance = new KeyHolder();
        }
        return instance;
    }

    private byte[] key;

    private String alias;

    public byte[] getKey() {
        return key;
    }

    public String getAlias() {
        return alias;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    private KeyHolder() {

    }
}
