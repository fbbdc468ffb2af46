/*
 * Builds and injects the presenter of NewLoginByVCActivity using Dagger providers fed by an
 * AppComponent and a NewLoginByVCModule. The Builder checks that both are supplied, and
 * construction runs initialize(), which wraps AppComponent accessors as providers and composes
 * them with factories and members injectors. Most links that create objects are cached by
 * DoubleCheck, so the model, its contract view, the view and the presenter are each made once per
 * component. Nothing is instantiated until inject() is first called; from then on the same
 * presenter is handed to every activity passed in.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.NewLoginByVCModule;
import com.talvatro.tft.di.module.NewLoginByVCModule_ProvideNewLoginByVCModelFactory;
import com.talvatro.tft.di.module.NewLoginByVCModule_ProvideNewLoginByVCViewFactory;
import com.talvatro.tft.mvp.contract.NewLoginByVCContract;
import com.talvatro.tft.mvp.model.NewLoginByVCModel;
import com.talvatro.tft.mvp.model.NewLoginByVCModel_Factory;
import com.talvatro.tft.mvp.model.NewLoginByVCModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NewLoginByVCPresenter;
import com.talvatro.tft.mvp.presenter.NewLoginByVCPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NewLoginByVCPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.NewLoginByVCActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginByVCActivity_MembersInjector;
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

public final class DaggerNewLoginByVCComponent implements NewLoginByVCComponent {

    /**
     * The fields hold the wiring built by initialize() and are not changed after it returns.
     */
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private MembersInjector<NewLoginByVCActivity> newLoginByVCActivityMembersInjector;
    private MembersInjector<NewLoginByVCPresenter> newLoginByVCPresenterMembersInjector;
    private Provider<NewLoginByVCPresenter> newLoginByVCPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<NewLoginByVCContract.Model> provideNewLoginByVCModelProvider;
    private Provider<NewLoginByVCModel> newLoginByVCModelProvider;
    private MembersInjector<NewLoginByVCModel> newLoginByVCModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<NewLoginByVCContract.View> provideNewLoginByVCViewProvider;

    /**
     * The constructor is private so that construction always passes through Builder.build() and
     * its null checks.
     */
    private DaggerNewLoginByVCComponent(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Assignment order follows dependencies, because create() copies the field values it receives.
     * A provider used before its assignment would be captured as null and fail only later, when
     * the activity is injected.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Bundles the error handler, application, image loader and app manager providers so that
        // injecting the presenter's fields can query AppComponent at that time.
        this.newLoginByVCPresenterMembersInjector = NewLoginByVCPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        // The model's members injector gets Gson and Application, while the repository manager is
        // given to the model factory instead.
        this.newLoginByVCModelMembersInjector = NewLoginByVCModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // Through DoubleCheck, the first get() creates the model and later calls return the same
        // object.
        this.newLoginByVCModelProvider = DoubleCheck.provider(NewLoginByVCModel_Factory.create(newLoginByVCModelMembersInjector, repositoryManagerProvider));
        // The module adapts the cached model to the contract's Model type. That result is also
        // cached, so each component yields one Model.
        this.provideNewLoginByVCModelProvider = DoubleCheck.provider(NewLoginByVCModule_ProvideNewLoginByVCModelFactory.create(builder.newLoginByVCModule, newLoginByVCModelProvider));
        // The view is provided by the module alone and cached, giving one view per component.
        this.provideNewLoginByVCViewProvider = DoubleCheck.provider(NewLoginByVCModule_ProvideNewLoginByVCViewFactory.create(builder.newLoginByVCModule));
        // Combines the cached model and view with the presenter's members injector. Caching means
        // all injections from this component share a single presenter.
        this.newLoginByVCPresenterProvider = DoubleCheck.provider(NewLoginByVCPresenter_Factory.create(newLoginByVCPresenterMembersInjector, provideNewLoginByVCModelProvider, provideNewLoginByVCViewProvider));
        this.newLoginByVCActivityMembersInjector = NewLoginByVCActivity_MembersInjector.create(newLoginByVCPresenterProvider);
    }

    @Override
    public void inject(NewLoginByVCActivity newLoginByVCActivity) {
      // Injects the activity's fields from newLoginByVCPresenterProvider, building the presenter,
      // model and view on the first call.
      newLoginByVCActivityMembersInjector.injectMembers(newLoginByVCActivity);
    }


    /**
     * Stores the two required inputs until build(). Setter order is free, and each setter
     * overwrites any previous value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private NewLoginByVCModule newLoginByVCModule;

        private Builder() {
        }

        /**
         * NewLoginByVCModule is checked before AppComponent, so with neither set the
         * IllegalStateException names the module.
         */
        public NewLoginByVCComponent build() {
            if (newLoginByVCModule == null) {
                throw new IllegalStateException(NewLoginByVCModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewLoginByVCComponent(this);
        }

        public Builder newLoginByVCModule(NewLoginByVCModule newLoginByVCModule) {
            // Null fails right here via Preconditions.checkNotNull, leaving build() to detect only
            // a setter that was never called.
            this.newLoginByVCModule = Preconditions.checkNotNull(newLoginByVCModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Exposes one AppComponent accessor as a Provider. The following adapters repeat this for
     * application, Gson, image loader, repository manager and error handler.
     */
    public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public AppManager get() {
            // Forwards to AppComponent on every get() without caching, and turns a null result
            // into a NullPointerException carrying this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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

    public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public Gson get() {
            // Gson is consumed only by the model's members injector.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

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

    public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public IRepositoryManager get() {
            // The repository manager is handed to the model factory and to nothing else.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public RxErrorHandler get() {
            // Used only when the presenter's members are injected.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
