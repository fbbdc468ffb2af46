/*
 * Dagger factory for TripExportHistoryPresenter. Each call to get asks the two providers for a
 * model and a view, builds a new presenter with them, and then passes it through the members
 * injector so its field dependencies are set. The constructor's dependencies are therefore always
 * in place before the injected fields are.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TripExportContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * <pre>
 *     desc   : 导出历史数据的 Presenter 实现 类 工厂
 * </pre>
 */
public final class TripExportHistoryPresenter_Factory implements Factory<TripExportHistoryPresenter> {

    private final MembersInjector<TripExportHistoryPresenter> tripExportHistoryPresenterMembersInjector;
    private final Provider<TripExportContract.HistoryModel> modelProvider;
    private final Provider<TripExportContract.HistoryView> rootViewProvider;

    public TripExportHistoryPresenter_Factory(MembersInjector<TripExportHistoryPresenter> tripExportHistoryPresenterMembersInjector, Provider<TripExportContract.HistoryModel> modelProvider, Provider<TripExportContract.HistoryView> rootViewProvider) {
        this.tripExportHistoryPresenterMembersInjector = tripExportHistoryPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TripExportHistoryPresenter get() {
        // The helper runs the injector on the new presenter and returns that same presenter, so
        // callers only ever receive a fully injected object.
        return MembersInjectors.injectMembers(tripExportHistoryPresenterMembersInjector, new TripExportHistoryPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * The providers are only stored here and are not called until get, so dependencies are looked
     * up again for each presenter that is built.
     */
    public static Factory<TripExportHistoryPresenter> create(MembersInjector<TripExportHistoryPresenter> tripExportHistoryPresenterMembersInjector, Provider<TripExportContract.HistoryModel> modelProvider, Provider<TripExportContract.HistoryView> rootViewProvider) {
        return new TripExportHistoryPresenter_Factory(tripExportHistoryPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
