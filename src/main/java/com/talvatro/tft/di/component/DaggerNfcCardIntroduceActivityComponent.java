/*
 * Wires the dependencies of NfcCardIntroduceActivity. The Builder takes a
 * NfcCardIntroduceActivityModule and an AppComponent, and initialize builds a provider chain from
 * them. The model and view reach the presenter through the module's provide methods rather than
 * directly. App-level services come from the AppComponent through adapters that call it on each
 * get and reject null. The model, the module outputs and the presenter are memoized with
 * DoubleCheck, while the UserStateCheckHelper provider is not. inject applies both the presenter
 * and the helper to the activity.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.di.module.NfcCardIntroduceActivityModule;
import com.talvatro.tft.di.module.NfcCardIntroduceActivityModule_ProvideModelFactory;
import com.talvatro.tft.di.module.NfcCardIntroduceActivityModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;
import com.talvatro.tft.mvp.model.NfcCardIntroduceActivityModel;
import com.talvatro.tft.mvp.model.NfcCardIntroduceActivityModel_Factory;
import com.talvatro.tft.mvp.model.NfcCardIntroduceActivityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NfcCardIntroduceActivityPresenter;
import com.talvatro.tft.mvp.presenter.NfcCardIntroduceActivityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NfcCardIntroduceActivityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.NfcCardIntroduceActivity;
import com.talvatro.tft.mvp.ui.activity.NfcCardIntroduceActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Each field is assigned once in initialize. The helper's provider and its injector are separate
 * fields because the factory consumes the injector.
 */
public final class DaggerNfcCardIntroduceActivityComponent implements NfcCardIntroduceActivityComponent {
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private MembersInjector<NfcCardIntroduceActivityPresenter> nfcCardIntroduceActivityPresenterMembersInjector;
    private Provider<Gson> gsonProvider;
    private MembersInjector<NfcCardIntroduceActivityModel> nfcCardIntroduceActivityModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<NfcCardIntroduceActivityModel> nfcCardIntroduceActivityModelProvider;
    private Provider<NfcCardIntroduceActivityContract.Model> provideModelProvider;
    private Provider<NfcCardIntroduceActivityContract.View> provideViewProvider;
    private Provider<NfcCardIntroduceActivityPresenter> nfcCardIntroduceActivityPresenterProvider;
    private Provider<UserStateCheckHelper> userStateCheckHelperProvider;
    private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;
    private MembersInjector<NfcCardIntroduceActivity> nfcCardIntroduceActivityMembersInjector;

    /**
     * Reached only through Builder.build, which has already confirmed that the module and the
     * AppComponent are non-null.
     */
    private DaggerNfcCardIntroduceActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the concrete Builder type, which has no separate builder interface.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statements run in dependency order, since each create call takes providers assigned above
     * it. The single module instance from the builder is shared by the model and view factories.
     * The adapters only keep the AppComponent reference, so nothing is fetched from it yet.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Gives the presenter injector the error handler, application, image loader and app
        // manager providers.
        this.nfcCardIntroduceActivityPresenterMembersInjector = NfcCardIntroduceActivityPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        // The model's members injector takes only Gson and the Application. The repository manager
        // is passed to the model factory on the next lines instead.
        this.nfcCardIntroduceActivityModelMembersInjector = NfcCardIntroduceActivityModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // The first get creates the model, and later gets return the same instance for this
        // component's lifetime.
        this.nfcCardIntroduceActivityModelProvider = DoubleCheck.provider(NfcCardIntroduceActivityModel_Factory.create(nfcCardIntroduceActivityModelMembersInjector, repositoryManagerProvider));
        // The module's model method receives the memoized model provider. DoubleCheck makes the
        // module's answer computed once and reused.
        this.provideModelProvider = DoubleCheck.provider(NfcCardIntroduceActivityModule_ProvideModelFactory.create(builder.nfcCardIntroduceActivityModule, nfcCardIntroduceActivityModelProvider));
        // The view comes from the module, not from the builder. Memoizing it makes every consumer
        // of this component see one view object.
        this.provideViewProvider = DoubleCheck.provider(NfcCardIntroduceActivityModule_ProvideViewFactory.create(builder.nfcCardIntroduceActivityModule));
        // Memoized, so the presenter is built once from its injector plus the module-supplied
        // model and view.
        this.nfcCardIntroduceActivityPresenterProvider = DoubleCheck.provider(NfcCardIntroduceActivityPresenter_Factory.create(nfcCardIntroduceActivityPresenterMembersInjector, provideModelProvider, provideViewProvider));
        // The helper's injector reuses the repository manager, error handler and application
        // providers already used above, so it reads the same AppComponent.
        this.userStateCheckHelperMembersInjector = UserStateCheckHelper_MembersInjector.create(repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
        // Not wrapped in DoubleCheck, so this component keeps no cached helper and every get
        // reaches the factory.
        this.userStateCheckHelperProvider = UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
        // The activity receives two injected dependencies, the memoized presenter and the helper
        // from its factory.
        this.nfcCardIntroduceActivityMembersInjector = NfcCardIntroduceActivity_MembersInjector.create(nfcCardIntroduceActivityPresenterProvider, userStateCheckHelperProvider);
    }

    @Override
    public void inject(NfcCardIntroduceActivity nfcCardIntroduceActivity) {
      // A second inject on the same component reuses the presenter, but the helper provider is
      // consulted again through its factory.
      nfcCardIntroduceActivityMembersInjector.injectMembers(nfcCardIntroduceActivity);
    }

    /**
     * Collects the two required inputs. A setter called twice keeps the later value, and null is
     * rejected as soon as it is passed.
     */
    public static final class Builder {
        private NfcCardIntroduceActivityModule nfcCardIntroduceActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public NfcCardIntroduceActivityComponent build() {
            // The module is checked before the AppComponent. If both are missing, the exception
            // names the module.
            if (nfcCardIntroduceActivityModule == null) {
                throw new IllegalStateException(NfcCardIntroduceActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNfcCardIntroduceActivityComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for a null module, so build never sees a null
         * that was explicitly set.
         */
        public Builder nfcCardIntroduceActivityModule(NfcCardIntroduceActivityModule nfcCardIntroduceActivityModule) {
            this.nfcCardIntroduceActivityModule = Preconditions.checkNotNull(nfcCardIntroduceActivityModule);
            return this;
        }

        /**
         * Same null rejection for the AppComponent that all the adapters below read from.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.rxErrorHandler() to a Provider. It calls the component on each get and
     * throws NullPointerException with this message if the result is null.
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
     * Same pattern for the Application, which is shared by the presenter, model and helper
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

    /**
     * Same pattern for the ImageLoader, used only by the presenter injector.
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
     * Same pattern for the AppManager, also used only by the presenter injector.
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
     * Same pattern for Gson, consumed by the model's members injector.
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
     * Same pattern for the IRepositoryManager, used by both the model factory and the helper's
     * injector.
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
