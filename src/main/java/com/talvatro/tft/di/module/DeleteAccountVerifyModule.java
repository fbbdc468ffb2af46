package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;
import com.talvatro.tft.mvp.model.DeleteAccountVerifyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DeleteAccountVerifyModule {
    private DeleteAccountVerifyContract.View view;

    /**
     * 构建DeleteAccountVerifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeleteAccountVerifyModule(DeleteAccountVerifyContract.View view) {
        // Assigned only here. A null view would be handed out unchanged by
        // provideDeleteAccountVerifyView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountVerifyContract.View provideDeleteAccountVerifyView() {
        return view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountVerifyContract.Model provideDeleteAccountVerifyModel(DeleteAccountVerifyModel model) {
        return model;
    }
}
