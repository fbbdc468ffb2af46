/*
 * Holds one day's weather and fitness readings as strings plus a numeric last-update time, and
 * implements IWeather together with Serializable. The raw getters marked @Override supply values
 * that IWeather declares. The four *Desc methods pass this object to WeatherIndexUtil and return
 * whatever text it builds, so no description is stored in a field. Changing a field through its
 * setter needs no refresh step before the next description call.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

import unnamed.WeatherIndexUtil;

public class WeatherHealthIndex implements IWeather, Serializable {

    /**
     * airQuality, fitnessExercise, fitnessIndex and windGrade are exposed through the overriding
     * getters, alongside the description methods.
     */
    private String airQuality  ;
    private String date        ;
    private String fitnessExercise  ;
    private String fitnessIndex  ;
    private String humidity    ;
    private String id          ;
    /**
     * This is the only non-string field: a long that defaults to 0 when not set.
     */
    private long lastUpdateTime;
    private String state       ;
    private String suggest     ;
    private String week        ;
    private String windGrade   ;

    @Override
    public String getAirQuality() {
        return airQuality;
    }

    public String getDate() {
        return date;
    }

    @Override
    public String getFitnessExercise() {
        return fitnessExercise;
    }

    @Override
    public String getFitnessIndex() {
        return fitnessIndex;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getId() {
        return id;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getState() {
        return state;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getWeek() {
        return week;
    }

    @Override
    public String getWindGrade() {
        return windGrade;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFitnessExercise(String fitnessExercise) {
        this.fitnessExercise = fitnessExercise;
    }

    public void setFitnessIndex(String fitnessIndex) {
        this.fitnessIndex = fitnessIndex;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWindGrade(String windGrade) {
        this.windGrade = windGrade;
    }



    @Override
    public String getWindGradeDesc() {
        // Passes the whole object rather than one field. Nothing is cached here, so each call asks
        // WeatherIndexUtil again, and the other three description methods do the same.
        return WeatherIndexUtil.windGradeDesc(this);
    }

    @Override
    public String getAirQualityDesc() {
        return WeatherIndexUtil.airQualityDesc(this);
    }

    @Override
    public String getFitnessIndexDesc() {
        return WeatherIndexUtil.fitnessIndexDesc(this);
    }

    @Override
    public String getFitnessExerciseDesc() {
        return WeatherIndexUtil.fitnessExerciseDesc(this);
    }

}
