/*
 * Maps CardApplyScanFaceContract.Model to CardApplyScanFaceModel, so components using this module
 * inject that class.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.CardApplyScanFaceContract;
import com.talvatro.tft.mvp.model.CardApplyScanFaceModel;

import dagger.Binds;

@dagger.Module
public abstract class CardApplyScanFaceModule {

    @Binds
    public abstract CardApplyScanFaceContract.Model bindCardApplyScanFaceActivityModel(CardApplyScanFaceModel cardApplyScanFaceActivityModel);
}
