/*
 * Int gender codes 1, 2, 3; GenderType defines the same values.
 */
package com.talvatro.tft.app.constants;

public interface GenderConstants {
    int GENDER_MALE = 1;
    int GENDER_FEMALE = 2;
    int GENDER_SECRET = 3;
}
