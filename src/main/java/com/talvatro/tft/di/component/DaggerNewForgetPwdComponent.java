/*
 * Assembles the dependencies of NewForgetPwdActivity with Dagger providers, starting from an
 * AppComponent and a NewForgetPwdModule. The Builder enforces that both are present, and
 * initialize() links AppComponent adapters into members injectors, factories and DoubleCheck
 * caches. Data flows from app-level services into the model, then through the module into the
 * presenter together with the view, and the presenter is finally handed to the activity by
 * inject(). One component instance holds one model, one view and one presenter, created lazily on
 * the first injection.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.NewForgetPwdModule;
import com.talvatro.tft.di.module.NewForgetPwdModule_ProvideNewForgetPwdModelFactory;
import com.talvatro.tft.di.module.NewForgetPwdModule_ProvideNewForgetPwdViewFactory;
import com.talvatro.tft.mvp.contract.NewForgetPwdContract;
import com.talvatro.tft.mvp.model.NewForgetPwdModel;
import com.talvatro.tft.mvp.model.NewForgetPwdModel_Factory;
import com.talvatro.tft.mvp.model.NewForgetPwdModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NewForgetPwdPresenter;
import com.talvatro.tft.mvp.presenter.NewForgetPwdPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NewForgetPwdPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.NewForgetPwdActivity;
import com.talvatro.tft.mvp.ui.activity.NewForgetPwdActivity_MembersInjector;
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

public final class DaggerNewForgetPwdComponent implements NewForgetPwdComponent {

    /**
     * These fields are written only by initialize() and only read afterwards; the constructor is
     * the sole caller of initialize().
     */
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private MembersInjector<NewForgetPwdActivity> newForgetPwdActivityMembersInjector;
    private MembersInjector<NewForgetPwdPresenter> newForgetPwdPresenterMembersInjector;
    private Provider<NewForgetPwdPresenter> newForgetPwdPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<NewForgetPwdContract.Model> provideNewForgetPwdModelProvider;
    private Provider<NewForgetPwdModel> newForgetPwdModelProvider;
    private MembersInjector<NewForgetPwdModel> newForgetPwdModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<NewForgetPwdContract.View> provideNewForgetPwdViewProvider;

    /**
     * Reachable only through Builder.build(), which guarantees that builder.appComponent and
     * builder.newForgetPwdModule are non-null by the time initialize() uses them.
     */
    private DaggerNewForgetPwdComponent(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each line may depend only on fields set above it, since create() receives field values
     * rather than references to the fields. Moving, say, the gsonProvider assignment below
     * newForgetPwdModelMembersInjector would give the model's injector a null provider.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter's members injector takes four app-level providers, in the order the
        // factory declares them. No AppComponent call happens until injection time.
        this.newForgetPwdPresenterMembersInjector = NewForgetPwdPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        // The model's injected fields come from Gson and Application only. The repository manager
        // goes separately to the model factory on the next lines.
        this.newForgetPwdModelMembersInjector = NewForgetPwdModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // Wrapping the factory in DoubleCheck.provider means the model is constructed once, on the
        // first get(), and that instance is returned from then on.
        this.newForgetPwdModelProvider = DoubleCheck.provider(NewForgetPwdModel_Factory.create(newForgetPwdModelMembersInjector, repositoryManagerProvider));
        this.provideNewForgetPwdModelProvider = DoubleCheck.provider(NewForgetPwdModule_ProvideNewForgetPwdModelFactory.create(builder.newForgetPwdModule, newForgetPwdModelProvider));
        // The view comes solely from the module, with no other inputs. It is cached, so model and
        // presenter code see a single view per component.
        this.provideNewForgetPwdViewProvider = DoubleCheck.provider(NewForgetPwdModule_ProvideNewForgetPwdViewFactory.create(builder.newForgetPwdModule));
        // Presenter creation pulls the cached model and view, then applies its members injector.
        // Repeated injections through this component share the one presenter.
        this.newForgetPwdPresenterProvider = DoubleCheck.provider(NewForgetPwdPresenter_Factory.create(newForgetPwdPresenterMembersInjector, provideNewForgetPwdModelProvider, provideNewForgetPwdViewProvider));
        this.newForgetPwdActivityMembersInjector = NewForgetPwdActivity_MembersInjector.create(newForgetPwdPresenterProvider);
    }

    @Override
    public void inject(NewForgetPwdActivity newForgetPwdActivity) {
      // Delegates to the activity's members injector, which reads newForgetPwdPresenterProvider.
      // The first call builds the whole chain on demand.
      newForgetPwdActivityMembersInjector.injectMembers(newForgetPwdActivity);
    }


    /**
     * Gathers the two mandatory inputs before build(). Calling a setter twice simply keeps the
     * latest value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private NewForgetPwdModule newForgetPwdModule;

        private Builder() {
        }

        /**
         * Validation runs module first, then AppComponent. A forgotten setter surfaces here as
         * IllegalStateException naming the missing type.
         */
        public NewForgetPwdComponent build() {
            if (newForgetPwdModule == null) {
                throw new IllegalStateException(NewForgetPwdModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewForgetPwdComponent(this);
        }

        public Builder newForgetPwdModule(NewForgetPwdModule newForgetPwdModule) {
            // Passing null throws immediately, so a non-null field here always means a real module
            // was supplied.
            this.newForgetPwdModule = Preconditions.checkNotNull(newForgetPwdModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Bridges AppComponent.appManager() to the Provider interface expected by the presenter's
     * members injector. The sibling adapters below do the same for their own accessors.
     */
    public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public AppManager get() {
            // Nothing is stored. Each get() calls AppComponent again, and a null result raises
            // NullPointerException with the given message.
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
            // Only the model's members injector consumes Gson.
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
            // Used only by the model factory, never by the presenter.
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
            // The error handler reaches the presenter through its members injector, never the
            // model.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
