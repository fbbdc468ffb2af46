/*
 * Binds the card-photo contract Model to TimeRechargeTakeCardPhotoModel, so the concrete class is
 * injected for the interface.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.TimeRechargeTakeCardPhotoContract;
import com.talvatro.tft.mvp.model.TimeRechargeTakeCardPhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TimeRechargeTakeCardPhotoModule {

    @Binds
    public abstract TimeRechargeTakeCardPhotoContract.Model bindTimeRechargeTakeCardPhotoModel(TimeRechargeTakeCardPhotoModel model);
}
