/*
 * Dagger factory for the navigation presenter: each get() builds a new presenter from the provided
 * view, fills its injected fields through the members injector, and returns that same instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TurnByTurnContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TurnByTurnPresenter_Factory implements Factory<TurnByTurnPresenter> {
    private final MembersInjector<TurnByTurnPresenter> turnByTurnPresenterMembersInjector;

    private final Provider<TurnByTurnContract.View> rootViewProvider;

    public TurnByTurnPresenter_Factory(
            MembersInjector<TurnByTurnPresenter> turnByTurnPresenterMembersInjector,
            Provider<TurnByTurnContract.View> rootViewProvider) {
        this.turnByTurnPresenterMembersInjector = turnByTurnPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TurnByTurnPresenter get() {
        // The constructor runs first, so the public fields set by the injector are still null
        // while it runs.
        return MembersInjectors.injectMembers(
                turnByTurnPresenterMembersInjector, new TurnByTurnPresenter(rootViewProvider.get()));
    }

    /**
     * Wraps the two dependencies in a new factory.
     */
    public static Factory<TurnByTurnPresenter> create(
            MembersInjector<TurnByTurnPresenter> turnByTurnPresenterMembersInjector,
            Provider<TurnByTurnContract.View> rootViewProvider) {
        return new TurnByTurnPresenter_Factory(turnByTurnPresenterMembersInjector, rootViewProvider);
    }
}
