/*
 * Defines a single method that takes a token string and returns nothing, unlike the
 * Observable-based Retrofit services.
 */
package com.talvatro.tft.mvp.model.api.service;

public interface DcepQrcodeExService {

    void requestQrcode(String token);
}
