/*
 * Read-only view of weather indices, each given as a value string paired with a description
 * string.
 */
package com.talvatro.tft.mvp.model.entity;

public interface IWeather {
    String getFitnessExercise();
    String getFitnessExerciseDesc();
    String getAirQuality();
    String getAirQualityDesc();
    String getFitnessIndex();
    String getFitnessIndexDesc();
    String getWindGrade();
    String getWindGradeDesc();
}
