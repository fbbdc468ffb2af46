/*
 * Fills AdBannerHelper's public mRepositoryManager field from a Provider, implementing Dagger's
 * MembersInjector. injectMembers rejects a null instance with a NullPointerException carrying a
 * fixed message. The static injectMRepositoryManager sets the same field without that check.
 */
package com.talvatro.tft.app.utils.hepler;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AdBannerHelper_MembersInjector implements MembersInjector<AdBannerHelper> {
    /**
     * Queried on each injection, so every call takes whatever instance the provider returns at
     * that moment.
     */
    private final Provider<IRepositoryManager> mRepositoryManagerProvider;

    public AdBannerHelper_MembersInjector(Provider<IRepositoryManager> mRepositoryManagerProvider) {
        this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    }

    public static MembersInjector<AdBannerHelper> create(Provider<IRepositoryManager> mRepositoryManagerProvider) {
        return new AdBannerHelper_MembersInjector(mRepositoryManagerProvider);
    }

    @Override
    public void injectMembers(AdBannerHelper instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mRepositoryManager = mRepositoryManagerProvider.get();
    }

    public static void injectMRepositoryManager(AdBannerHelper instance, Provider<IRepositoryManager> mRepositoryManagerProvider) {
        instance.mRepositoryManager = mRepositoryManagerProvider.get();
    }
}
