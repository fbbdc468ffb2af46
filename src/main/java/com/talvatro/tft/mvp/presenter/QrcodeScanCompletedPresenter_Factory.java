/*
 * Produces QrcodeScanCompletedPresenter instances for the dependency graph. get() builds a
 * presenter from a model and a view fetched from their providers, then passes it through the
 * members injector. That step sets the error handler, Application, image loader and app manager
 * fields before the object is returned. Every call creates a new presenter; any reuse comes from
 * the scope applied around this factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.QrcodeScanCompletedContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QrcodeScanCompletedPresenter_Factory implements Factory<QrcodeScanCompletedPresenter> {
    /**
     * Field injection runs strictly after the constructor, so the constructor must not depend on
     * the injected fields.
     */
    private final MembersInjector<QrcodeScanCompletedPresenter> qrcodeScanCompletedPresenterMembersInjector;

    private final Provider<QrcodeScanCompletedContract.Model> modelProvider;

    private final Provider<QrcodeScanCompletedContract.View> rootViewProvider;

    public QrcodeScanCompletedPresenter_Factory(
            MembersInjector<QrcodeScanCompletedPresenter> qrcodeScanCompletedPresenterMembersInjector,
            Provider<QrcodeScanCompletedContract.Model> modelProvider,
            Provider<QrcodeScanCompletedContract.View> rootViewProvider) {
        this.qrcodeScanCompletedPresenterMembersInjector = qrcodeScanCompletedPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public QrcodeScanCompletedPresenter get() {
        // The injector is applied to the freshly built object, and that same object is what get()
        // returns.
        return MembersInjectors.injectMembers(
                qrcodeScanCompletedPresenterMembersInjector,
                new QrcodeScanCompletedPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<QrcodeScanCompletedPresenter> create(
            MembersInjector<QrcodeScanCompletedPresenter> qrcodeScanCompletedPresenterMembersInjector,
            Provider<QrcodeScanCompletedContract.Model> modelProvider,
            Provider<QrcodeScanCompletedContract.View> rootViewProvider) {
        return new QrcodeScanCompletedPresenter_Factory(
                qrcodeScanCompletedPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
