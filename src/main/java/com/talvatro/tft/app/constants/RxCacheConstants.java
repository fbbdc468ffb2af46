/*
 * Cache keys for home screen, splash and service point data. Every key ends with the same digits,
 * and a changed key starts an empty cache entry.
 */
package com.talvatro.tft.app.constants;

public interface RxCacheConstants {

    String keyHomeNews = "keyHomeNews60300";
    String keyHomeBanner = "keyHomeBanner60300";
    String keyHomeHotRecommand = "keyHomeHotRecommand60300";
    String keyHomeAd = "keyHomeAd60300";
    String keyHomeMarketing = "keyHomeMarketing60300";
    String keySplashAdvert = "splashAdvert60300";


    String keyHomeTftAdAndNews = "keyHomeTftAdAndNews60300";
    String keyHomeAdCards = "keyHomeAdCards60300";

    String keyNetPoints = "keyNetPoints60300";
}
