/*
 * Binds the library screen's View, the constructor's argument, and its Model, the injected
 * LibraryModel passed through unchanged, both at activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LibraryContract;
import com.talvatro.tft.mvp.model.LibraryModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LibraryModule {

    private LibraryContract.View view;

    public LibraryModule(LibraryContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public LibraryContract.View provideView() {
        // Null here surfaces as a NullPointerException from LibraryModule_ProvideViewFactory.get.
        return this.view;
    }

    @ActivityScope
    @Provides
    public LibraryContract.Model provideModel(LibraryModel model) {
        return model;
    }

}
