/*
 * Binds only the keyword search View, the constructor's argument, at activity scope. It binds no
 * Model, so any Model the graph needs comes from elsewhere.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.KeywordSearchContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class KeywordSearchModule {

    private KeywordSearchContract.View view;

    public KeywordSearchModule(KeywordSearchContract.View view) {
        this.view = view;
    }


    @Provides
    @ActivityScope
    public KeywordSearchContract.View provideKeywordSearchView() {
        return this.view;
    }

}
