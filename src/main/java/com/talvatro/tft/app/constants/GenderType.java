/*
 * Int gender type codes with the same 1, 2, 3 values as GenderConstants.
 */
package com.talvatro.tft.app.constants;

public interface GenderType {
    int TYPE_MALE = 1;
    int TYPE_FEMALE = 2;
    int TYPE_SECRECY = 3;
}
