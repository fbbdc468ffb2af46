package com.mellebex.tftsdk.http.bean;

/**
 * Reply of the card id encryption: code, info and the encrypted card id as result. TftSDK passes
 * it on as JSON.
 */
public class CardIdEncryptionResq {
    private String code;
    private String info;
    private String result;
}
