/*
 * Builds MyExpiredDiscountCardListModel instances for Dagger. get takes an IRepositoryManager from
 * its provider, constructs the model, and then hands it to the members injector so its Gson and
 * Application fields are filled. Construction has to come first, because the fields belong to the
 * object the constructor returns. create is a static shortcut to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyExpiredDiscountCardListModel_Factory implements Factory<MyExpiredDiscountCardListModel> {
    private final MembersInjector<MyExpiredDiscountCardListModel> myExpiredDiscountCardListModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyExpiredDiscountCardListModel_Factory(
        MembersInjector<MyExpiredDiscountCardListModel> myExpiredDiscountCardListModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        this.myExpiredDiscountCardListModelMembersInjector = myExpiredDiscountCardListModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyExpiredDiscountCardListModel get() {
        // Every get makes a new model and asks the provider again, so any reuse of instances is up
        // to whatever wraps this factory; the injector returns the same instance it filled.
        return MembersInjectors.injectMembers(
            myExpiredDiscountCardListModelMembersInjector,
            new MyExpiredDiscountCardListModel(repositoryManagerProvider.get()));
    }

    public static Factory<MyExpiredDiscountCardListModel> create(
        MembersInjector<MyExpiredDiscountCardListModel> myExpiredDiscountCardListModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyExpiredDiscountCardListModel_Factory(
            myExpiredDiscountCardListModelMembersInjector, repositoryManagerProvider);
    }
}
