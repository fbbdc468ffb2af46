/*
 * Holds three public fields. index is a boxed Integer, so it may be null.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class DigitCardApdu implements Serializable {

    public String capdu;
    public Integer index;
    public String sw;

}
