package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * Holds only two public order numbers with no accessors. Either one can be null if the source did
 * not supply it.
 */
public class PayApplyCardResponse implements Serializable {
    public String ocOrderNo;
    public String qcOrderNo;
}
