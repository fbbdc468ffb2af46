/*
 * Builds a new PaymentRecordModel for Dagger on each get call. It first constructs the model with
 * the repository manager from the provider, then lets the members injector set its Gson and
 * Application fields. The fully injected model is what gets returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentRecordModel_Factory implements Factory<PaymentRecordModel> {

    private final MembersInjector<PaymentRecordModel> paymentRecordModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PaymentRecordModel_Factory(
            MembersInjector<PaymentRecordModel> paymentRecordModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.paymentRecordModelMembersInjector = paymentRecordModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PaymentRecordModel get() {
        // Injection has to follow construction because the injector writes into an existing
        // object. injectMembers hands back that same instance, so the caller only ever sees a
        // complete model.
        return MembersInjectors.injectMembers(
                paymentRecordModelMembersInjector, new PaymentRecordModel(repositoryManagerProvider.get()));
    }

    /**
     * This only wraps its two arguments, and no model is built until get is called.
     */
    public static Factory<PaymentRecordModel> create(
            MembersInjector<PaymentRecordModel> paymentRecordModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PaymentRecordModel_Factory(paymentRecordModelMembersInjector, repositoryManagerProvider);
    }
}
