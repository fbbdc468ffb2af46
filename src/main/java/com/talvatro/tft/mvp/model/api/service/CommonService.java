/*
 * Declares no endpoints at all; it is an empty Retrofit service interface.
 */
package com.talvatro.tft.mvp.model.api.service;

public interface CommonService {

}
