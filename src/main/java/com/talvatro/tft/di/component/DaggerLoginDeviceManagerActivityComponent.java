/*
 * Builds the object graph for a single activity, LoginDeviceManagerActivity. A Builder takes an
 * AppComponent and this screen's module, and build() stops unless both are set. The constructor
 * then runs initialize() to chain providers. The model is constructed with the repository manager
 * and then has Gson and the Application filled in. The presenter is constructed from the module's
 * model and view and then receives the error handler, application, image loader and app manager as
 * fields. inject() passes the activity to a members injector that supplies the cached presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.LoginDeviceManagerActivityModule;
import com.talvatro.tft.di.module.LoginDeviceManagerActivityModule_ProvideModelFactory;
import com.talvatro.tft.di.module.LoginDeviceManagerActivityModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;
import com.talvatro.tft.mvp.model.LoginDeviceManagerActivityModel;
import com.talvatro.tft.mvp.model.LoginDeviceManagerActivityModel_Factory;
import com.talvatro.tft.mvp.model.LoginDeviceManagerActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.LoginDeviceManagerActivityPresenter;
import com.talvatro.tft.mvp.presenter.LoginDeviceManagerActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.LoginDeviceManagerActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.LoginDeviceManagerActivity;
import com.talvatro.tft.mvp.ui.activity.LoginDeviceManagerActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerLoginDeviceManagerActivityComponent implements LoginDeviceManagerActivityComponent {
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Unlike the login component, the presenter and model here get real members injectors rather
     * than no-ops, so fields are set on them after construction.
     */
    private MembersInjector<LoginDeviceManagerActivityPresenter> loginDeviceManagerActivityPresenterMembersInjector;
    private Provider<Gson> gsonProvider;
    private MembersInjector<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<LoginDeviceManagerActivityModel> loginDeviceManagerActivityModelProvider;
    private Provider<LoginDeviceManagerActivityContract.Model> provideModelProvider;
    private Provider<LoginDeviceManagerActivityContract.View> provideViewProvider;
    private Provider<LoginDeviceManagerActivityPresenter> loginDeviceManagerActivityPresenterProvider;
    private MembersInjector<LoginDeviceManagerActivity> loginDeviceManagerActivityMembersInjector;

    /**
     * Reached only through Builder.build(), which guarantees both builder fields are non-null.
     */
    private DaggerLoginDeviceManagerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters because each create() call captures the provider fields passed to it. Both
     * members injectors must exist before the factories that take them at the model and presenter
     * lines. Otherwise a null injector would be captured.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The four providers are positional and must follow the injector's create parameters:
        // error handler, application, image loader, app manager.
        this.loginDeviceManagerActivityPresenterMembersInjector = LoginDeviceManagerActivityPresenter_MembersInjector.create(rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        // The model's post-construction fields come from Gson and the Application. The application
        // provider is shared with the presenter injector.
        this.loginDeviceManagerActivityModelMembersInjector = LoginDeviceManagerActivityModel_MembersInjector.create(gsonProvider,applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // Cached, so the first get() constructs the model with the repository manager, then runs
        // the members injector. Later calls return that same instance.
        this.loginDeviceManagerActivityModelProvider = DoubleCheck.provider(LoginDeviceManagerActivityModel_Factory.create(loginDeviceManagerActivityModelMembersInjector,repositoryManagerProvider));
        // Wrapped again in DoubleCheck, so the module's model method runs at most once per
        // component.
        this.provideModelProvider = DoubleCheck.provider(LoginDeviceManagerActivityModule_ProvideModelFactory.create(builder.loginDeviceManagerActivityModule, loginDeviceManagerActivityModelProvider));
        this.provideViewProvider = DoubleCheck.provider(LoginDeviceManagerActivityModule_ProvideViewFactory.create(builder.loginDeviceManagerActivityModule));
        // The presenter is constructed from the cached model and view, then its fields are filled
        // by the injector built earlier. DoubleCheck keeps one presenter per component.
        this.loginDeviceManagerActivityPresenterProvider = DoubleCheck.provider(LoginDeviceManagerActivityPresenter_Factory.create(loginDeviceManagerActivityPresenterMembersInjector,provideModelProvider,provideViewProvider));
        this.loginDeviceManagerActivityMembersInjector = LoginDeviceManagerActivity_MembersInjector.create(loginDeviceManagerActivityPresenterProvider);
    }

    /**
     * Sets the activity's injected presenter field. Repeated calls hand over the same cached
     * presenter.
     */
    @Override
    public void inject(LoginDeviceManagerActivity activity) {
      loginDeviceManagerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters throw NullPointerException on null, so build() only needs to detect setters that
     * were never called.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private LoginDeviceManagerActivityModule loginDeviceManagerActivityModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder loginDeviceManagerActivityModule(LoginDeviceManagerActivityModule loginDeviceManagerActivityModule) {
            this.loginDeviceManagerActivityModule = Preconditions.checkNotNull(loginDeviceManagerActivityModule);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so that is the error reported when both
         * are missing.
         */
        public LoginDeviceManagerActivityComponent build() {
            if (loginDeviceManagerActivityModule == null) {
                throw new IllegalStateException(com.talvatro.tft.di.module.LoginDeviceManagerActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginDeviceManagerActivityComponent(this);
        }
    }

    /**
     * Forwards each get() to the AppComponent without caching and rejects a null result with a
     * NullPointerException.
     */
    public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern. One instance feeds both the presenter and model injectors.
     */
    public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Needed only by the presenter's members injector.
     */
    public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, also used only by the presenter injector.
     */
    public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the model's members injector.
     */
    public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to the model factory, so the repository manager is fetched when the cached model is
     * first built.
     */
    public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
