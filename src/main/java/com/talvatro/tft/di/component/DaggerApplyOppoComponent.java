/*
 * Builds the Apply Oppo screen's object graph with Dagger, without a module. The Builder takes the
 * View object itself plus an AppComponent, and build() rejects either one missing. initialize()
 * chains providers from AppComponent adapters through field injection to the model, the presenter
 * and the fragment injector. The scoped concrete ApplyOppoModel provider doubles as the contract
 * Model provider, and the View is served straight from the builder. inject() fills an
 * ApplyOppoFragment with a presenter made once per component.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyOppoContract;
import com.talvatro.tft.mvp.model.ApplyOppoModel;
import com.talvatro.tft.mvp.model.ApplyOppoModel_Factory;
import com.talvatro.tft.mvp.model.ApplyOppoModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.ApplyOppoPresenter;
import com.talvatro.tft.mvp.presenter.ApplyOppoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ApplyOppoPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.ApplyOppoFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyOppoFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * All provider and injector fields are written only in initialize(), once, during construction.
 */
public final class DaggerApplyOppoComponent implements ApplyOppoComponent {

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private MembersInjector<ApplyOppoPresenter> applyOppoPresenterMembersInjector;

    private Provider<Gson> gsonProvider;

    private MembersInjector<ApplyOppoModel> applyOppoModelMembersInjector;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Cached by DoubleCheck: one ApplyOppoModel per component, created on the first get().
     */
    private Provider<ApplyOppoModel> applyOppoModelProvider;

    private Provider<ApplyOppoContract.Model> bindApplyOppoModelProvider;

    /**
     * Backed by the View instance given to the builder, not by a factory.
     */
    private Provider<ApplyOppoContract.View> viewProvider;

    private Provider<ApplyOppoPresenter> applyOppoPresenterProvider;

    private MembersInjector<ApplyOppoFragment> applyOppoFragmentMembersInjector;

    /**
     * Reached only through Builder.build(), after both the AppComponent and the View have been
     * checked for null.
     */
    private DaggerApplyOppoComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type, so callers see the builder only through
     * ApplyOppoComponent.Builder, whose methods this Builder overrides below.
     */
    public static ApplyOppoComponent.Builder builder() {
        return new DaggerApplyOppoComponent.Builder();
    }

    /**
     * The unchecked warning comes from the raw Provider cast further down.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each later create call captures the provider fields as they stand at that point, so this
        // top-down order has to be kept; a field read before it is assigned would be passed on as
        // null.
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.applyOppoPresenterMembersInjector = ApplyOppoPresenter_MembersInjector.create(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applyOppoModelMembersInjector = ApplyOppoModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider =
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.applyOppoModelProvider =
                DoubleCheck.provider(ApplyOppoModel_Factory.create(applyOppoModelMembersInjector, repositoryManagerProvider));
        // Raw cast reuses the scoped model provider as the Model provider instead of wrapping it
        // again, so the presenter gets exactly the cached ApplyOppoModel held by
        // applyOppoModelProvider.
        this.bindApplyOppoModelProvider = (Provider) applyOppoModelProvider;
        // InstanceFactory returns the same View object passed to the builder on every get();
        // build() has already ensured it is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: injecting two fragments through one component gives both the same presenter,
        // which wraps the single model and the builder's single View; building a new component
        // yields fresh ones.
        this.applyOppoPresenterProvider =
                DoubleCheck.provider(
                        ApplyOppoPresenter_Factory.create(
                                applyOppoPresenterMembersInjector, bindApplyOppoModelProvider, viewProvider));
        this.applyOppoFragmentMembersInjector =
                ApplyOppoFragment_MembersInjector.create(applyOppoPresenterProvider);
    }

    @Override
    public void inject(ApplyOppoFragment fragment) {
        applyOppoFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * view() and appComponent() must both be called before build(). Each setter throws a
     * NullPointerException right away on null, and a second call replaces the first value.
     */
    public static final class Builder implements ApplyOppoComponent.Builder {
        private ApplyOppoContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public ApplyOppoComponent build() {
            // The AppComponent is checked before the View, so when neither was set the message
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ApplyOppoContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplyOppoComponent(this);
        }

        @Override
        public Builder view(ApplyOppoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to AppComponent.rxErrorHandler() on every get() without storing the result; a null
     * return becomes a NullPointerException with the message below.
     */
    public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern: each get() asks the AppComponent again, and a null application
     * fails fast instead of being injected.
     */
    public static class com_jess_arms_di_component_AppComponent_application
            implements Provider<Application> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_jess_arms_di_component_AppComponent_imageLoader
            implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_jess_arms_di_component_AppComponent_appManager
            implements Provider<AppManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the model members injector, so Gson is fetched when that injector runs.
     */
    public static class com_jess_arms_di_component_AppComponent_gson
            implements Provider<Gson> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read when the model factory runs, which the DoubleCheck wrapper limits to once per
     * component.
     */
    public static class com_jess_arms_di_component_AppComponent_repositoryManager
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_repositoryManager(
                AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
