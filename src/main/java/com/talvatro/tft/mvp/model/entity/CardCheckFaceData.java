/*
 * Serializable face-check result: a public boolean faceResult, which reads false when unset, and a
 * failReason string, with a multi-line toString.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

//市民卡人脸核对
public class CardCheckFaceData implements Serializable {

    /**
     * faceResult : true/false
     * failReason : error message
     */

    public boolean faceResult;
    public String failReason;

    @Override
    public String toString() {
        return "CardCheckFaceData{\n" +
                "faceResult=" + faceResult + "\n" +
                ", failReason='" + failReason + '\'' + "\n" +
                '}';
    }
}
