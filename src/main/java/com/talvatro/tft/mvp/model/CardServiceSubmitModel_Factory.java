/*
 * Supplies CardServiceSubmitModel instances for dependency injection. get builds a model with the
 * repository manager from its provider and then runs the members injector on it, so constructor
 * injection always comes before field injection. create is a static shorthand for the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider of {@link CardServiceSubmitModel} with constructor-injected dependencies.
 *
 * @see Factory
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class CardServiceSubmitModel_Factory implements Factory<CardServiceSubmitModel> {
    // Sets the Gson and Application fields once the object exists.
    private final MembersInjector<CardServiceSubmitModel> cardServiceSubmitModelMembersInjector;
    // Asked once per get call for the repository manager passed to the model's constructor.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CardServiceSubmitModel_Factory(
            MembersInjector<CardServiceSubmitModel> cardServiceSubmitModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.cardServiceSubmitModelMembersInjector = cardServiceSubmitModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CardServiceSubmitModel get() {
        // A new model is built on each call; field injection follows the constructor, and
        // injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(
                cardServiceSubmitModelMembersInjector,
                new CardServiceSubmitModel(repositoryManagerProvider.get()));
    }

    public static Factory<CardServiceSubmitModel> create(
            MembersInjector<CardServiceSubmitModel> cardServiceSubmitModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CardServiceSubmitModel_Factory(
                cardServiceSubmitModelMembersInjector, repositoryManagerProvider);
    }
}
