/*
 * Read-only response holding one feature description text.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 优惠卡特色说明
 */
public class DcFeatureDetail {

    private String featureDes;

    public String getFeatureDes() {
        return featureDes;
    }
}
