/*
 * Holds the document type code, where "1" means identity card.
 */
package com.talvatro.tft.mvp.model.entity;

public interface IdType {
    //证件类型 1身份证
    String IDENTITY_CARD = "1";
}
