/*
 * Creates MessagePresenter instances for Dagger. get() builds the presenter from a model and a
 * view supplied by their providers, then passes it to the members injector. The injector sets the
 * four @Inject fields before the instance is returned, so those fields are still null while the
 * constructor runs.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MessageContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

    private final Provider<MessageContract.Model> modelProvider;

    private final Provider<MessageContract.View> rootViewProvider;

    public MessagePresenter_Factory(
            MembersInjector<MessagePresenter> messagePresenterMembersInjector,
            Provider<MessageContract.Model> modelProvider,
            Provider<MessageContract.View> rootViewProvider) {
        this.messagePresenterMembersInjector = messagePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MessagePresenter get() {
        // The providers are queried on every call, so each call yields a separate presenter.
        return MembersInjectors.injectMembers(
                messagePresenterMembersInjector,
                new MessagePresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Static form of the constructor, taking the same three arguments.
     */
    public static Factory<MessagePresenter> create(
            MembersInjector<MessagePresenter> messagePresenterMembersInjector,
            Provider<MessageContract.Model> modelProvider,
            Provider<MessageContract.View> rootViewProvider) {
        return new MessagePresenter_Factory(
                messagePresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
