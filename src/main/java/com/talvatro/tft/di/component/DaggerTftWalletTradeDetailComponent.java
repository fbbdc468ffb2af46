/*
 * Wires the objects for the wallet trade detail screen. A Builder collects an AppComponent and a
 * view, and build() refuses to continue if either is missing. The constructor's initialize() then
 * turns these into a chain of providers. App-wide objects (error handler, application, image
 * loader, app manager, Gson, repository manager) are read through small adapter classes, which
 * call the AppComponent each time get() runs. The model and presenter are each created once per
 * component and then reused, and inject() hands that presenter to an activity. The order of
 * assignments in initialize() matters, because each provider is built from providers assigned
 * before it.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftWalletTradeDetailContract;
import com.talvatro.tft.mvp.model.TftWalletTradeDetailModel;
import com.talvatro.tft.mvp.model.TftWalletTradeDetailModel_Factory;
import com.talvatro.tft.mvp.model.TftWalletTradeDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftWalletTradeDetailPresenter;
import com.talvatro.tft.mvp.presenter.TftWalletTradeDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftWalletTradeDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TftWalletTradeDetailActivity;
import com.talvatro.tft.mvp.ui.activity.TftWalletTradeDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerTftWalletTradeDetailComponent implements TftWalletTradeDetailComponent {
    private Provider<Application> applicationProvider;
    private Provider<TftWalletTradeDetailContract.Model> bindTftWalletTradeDetailModelProvider;
    private MembersInjector<TftWalletTradeDetailActivity> tftWalletTradeDetailActivityMembersInjector;
    private MembersInjector<TftWalletTradeDetailModel> tftWalletTradeDetailModelMembersInjector;
    /**
     * Memoized concrete model provider; bindTftWalletTradeDetailModelProvider points at this same
     * object, so both hand out one model instance.
     */
    private Provider<TftWalletTradeDetailModel> tftWalletTradeDetailModelProvider;
    /**
     * Wraps the single view given to the Builder; every get() returns that same object.
     */
    private Provider<TftWalletTradeDetailContract.View> viewProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private MembersInjector<TftWalletTradeDetailPresenter> tftWalletTradeDetailPresenterMembersInjector;
    private Provider<TftWalletTradeDetailPresenter> tftWalletTradeDetailPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that both inputs
     * are non-null.
     */
    private DaggerTftWalletTradeDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static TftWalletTradeDetailComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // None of these adapters reads the AppComponent when it is constructed; each reads it on
        // every get(), so nothing is fetched from the app graph until a consumer asks for it.
        this.rxErrorHandlerProvider =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider =
                new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider =
                new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider =
                new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter's members injector captures the four app-level providers, so they must be
        // assigned above this point; a still-null field here would hand the injector a null
        // provider.
        this.tftWalletTradeDetailPresenterMembersInjector =
                TftWalletTradeDetailPresenter_MembersInjector.create(
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);
        // Gson and Application are injected into the model's members, while the repository manager
        // goes to its factory.
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.tftWalletTradeDetailModelMembersInjector =
                TftWalletTradeDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider =
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck.provider memoizes the factory: the first get() builds the model from the
        // repository manager and injects its members, and every later call returns that same
        // instance.
        this.tftWalletTradeDetailModelProvider = DoubleCheck.provider(
                TftWalletTradeDetailModel_Factory.create(
                        tftWalletTradeDetailModelMembersInjector, repositoryManagerProvider));
        // the contract binding shares the same scoped model provider
        this.bindTftWalletTradeDetailModelProvider = (Provider) tftWalletTradeDetailModelProvider;
        // builder.view was null-checked in build(), so this provider never returns null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Also memoized: the first get() creates the presenter from its members injector, the
        // shared model and the view, and later calls on this component reuse it.
        this.tftWalletTradeDetailPresenterProvider =
                DoubleCheck.provider(
                        TftWalletTradeDetailPresenter_Factory.create(
                                tftWalletTradeDetailPresenterMembersInjector,
                                bindTftWalletTradeDetailModelProvider,
                                viewProvider));
        // Assigned last because it captures the presenter provider, which must already be set.
        this.tftWalletTradeDetailActivityMembersInjector =
                TftWalletTradeDetailActivity_MembersInjector.create(tftWalletTradeDetailPresenterProvider);
    }

    @Override
    public void inject(TftWalletTradeDetailActivity arg0) {
        // Fills the activity's injected fields from the memoized presenter provider, so repeated
        // injections through one component receive the same presenter.
        tftWalletTradeDetailActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Both setters reject null at once through checkNotNull, so a bad argument fails at the call
     * site. build() is then left to catch a setter that was never called.
     */
    public static final class Builder implements TftWalletTradeDetailComponent.Builder {
        private AppComponent appComponent;

        private TftWalletTradeDetailContract.View view;

        private Builder() {
        }

        @Override
        public TftWalletTradeDetailComponent build() {
            // AppComponent is checked before the view; if both are unset, the
            // IllegalStateException names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TftWalletTradeDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerTftWalletTradeDetailComponent(this);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Returns this so calls can be chained, for example
            // builder().appComponent(c).view(v).build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TftWalletTradeDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Adapts AppComponent.gson() to a Provider. A null from the accessor becomes a
     * NullPointerException carrying the given message, rather than a null passed on into the
     * model.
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
     * Same adapter pattern for the repository manager, which only the model factory uses.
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

    /**
     * Same pattern for the error handler, which only the presenter's members injector uses.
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
     * Same pattern for the app manager, also consumed only by the presenter's members injector.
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
     * Same pattern for the image loader, consumed by the presenter's members injector.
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
     * Same pattern for the Application, which is shared by the presenter and model members
     * injectors.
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
}
