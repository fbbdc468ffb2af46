/*
 * Three public strings for place, temperature and weather text, each null until assigned.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 天气 地址 温度
 */
public class WeatherInfo {

    public String address ;
    public String temperature ;
    public String weather ;

}
