/*
 * Creates PostCardRechargePresenter instances. get() takes a model and a view from the providers
 * and constructs the presenter with them. It then runs the members injector to set the injected
 * fields and returns that same object. No instance is kept, so each get() call builds a new
 * presenter with fresh provider lookups.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PostCardRechargeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PostCardRechargePresenter_Factory implements Factory<PostCardRechargePresenter> {
    /**
     * Applied after the constructor, so the error handler, Application, image loader and app
     * manager are still null while the presenter's constructor runs.
     */
    private final MembersInjector<PostCardRechargePresenter> postCardRechargePresenterMembersInjector;

    private final Provider<PostCardRechargeContract.Model> modelProvider;

    private final Provider<PostCardRechargeContract.View> rootViewProvider;

    public PostCardRechargePresenter_Factory(
            MembersInjector<PostCardRechargePresenter> postCardRechargePresenterMembersInjector,
            Provider<PostCardRechargeContract.Model> modelProvider,
            Provider<PostCardRechargeContract.View> rootViewProvider) {
        this.postCardRechargePresenterMembersInjector = postCardRechargePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PostCardRechargePresenter get() {
        return MembersInjectors.injectMembers(
                postCardRechargePresenterMembersInjector,
                new PostCardRechargePresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<PostCardRechargePresenter> create(
            MembersInjector<PostCardRechargePresenter> postCardRechargePresenterMembersInjector,
            Provider<PostCardRechargeContract.Model> modelProvider,
            Provider<PostCardRechargeContract.View> rootViewProvider) {
        // Static create gives the same result as calling the public constructor with these three
        // arguments.
        return new PostCardRechargePresenter_Factory(
                postCardRechargePresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
