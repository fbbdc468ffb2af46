package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;
import com.talvatro.tft.mvp.model.DeleteAccountResultModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DeleteAccountResultModule {
    private DeleteAccountResultContract.View view;

    /**
     * 构建DeleteAccountResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeleteAccountResultModule(DeleteAccountResultContract.View view) {
        // Assigned only here. A null view would be handed out unchanged by
        // provideDeleteAccountResultView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountResultContract.View provideDeleteAccountResultView() {
        return view;
    }

    @ActivityScope
    @Provides
    public DeleteAccountResultContract.Model provideDeleteAccountResultModel(DeleteAccountResultModel model) {
        return model;
    }
}
