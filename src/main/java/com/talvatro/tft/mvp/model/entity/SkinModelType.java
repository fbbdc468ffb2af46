/*
 * Model id and model type accessors plus one boolean per content kind, with isSupportModel
 * redeclared from ModelSupportable. Implementers decide how each kind is recognised.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.mvp.ui.dynamicui.ModelSupportable;

public interface SkinModelType extends ModelSupportable {

    int getModelId();

    String getModelType();

    boolean isAd();

    boolean isAdCards();

    boolean isBroadcast();

    boolean isCoreFunction();

    boolean isLocalInfo();

    boolean isMainFunction();

    boolean isMarketing();

    @Override
    boolean isSupportModel();

    boolean isTftActivity();

    boolean isTftMall();

    boolean isUnpaidOrder();

}
