/*
 * Assembles the objects behind the real-name result screen: the activity receives a presenter,
 * which is built from a model, the screen's view and services borrowed from the AppComponent. The
 * Builder must be given both the AppComponent and the view before build() will create a component.
 * initialize() then lays out the providers in dependency order, caching the model and presenter
 * with DoubleCheck so each component instance produces one of each on first use. Calling inject()
 * passes the activity to a members injector backed by the cached presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RealNameResultContract;
import com.talvatro.tft.mvp.model.RealNameResultModel;
import com.talvatro.tft.mvp.model.RealNameResultModel_Factory;
import com.talvatro.tft.mvp.model.RealNameResultModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RealNameResultPresenter;
import com.talvatro.tft.mvp.presenter.RealNameResultPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RealNameResultPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RealNameResultActivity;
import com.talvatro.tft.mvp.ui.activity.RealNameResultActivity_MembersInjector;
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

/**
 * The constructor creates no model or presenter; they appear only when a get() call reaches their
 * DoubleCheck providers.
 */
public final class DaggerRealNameResultComponent implements RealNameResultComponent {
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private MembersInjector<RealNameResultPresenter> realNameResultPresenterMembersInjector;
    private Provider<Gson> gsonProvider;
    /**
     * Given to the model factory; it sets the model's injected members from the Gson and
     * Application providers.
     */
    private MembersInjector<RealNameResultModel> realNameResultModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RealNameResultModel> realNameResultModelProvider;
    private Provider<RealNameResultContract.Model> bindRealNameResultModelProvider;
    /**
     * Wraps the view supplied to the Builder; InstanceFactory hands back that same object on every
     * get().
     */
    private Provider<RealNameResultContract.View> viewProvider;
    private Provider<RealNameResultPresenter> realNameResultPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private MembersInjector<RealNameResultActivity> realNameResultActivityMembersInjector;

    private DaggerRealNameResultComponent(Builder builder) {
        initialize(builder);
    }

    public static RealNameResultComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each line depends only on fields assigned above it: the adapters come first, then the
     * members injectors, then the model and the view, and finally the presenter that needs both.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter's members injector draws on four AppComponent services: error handler,
        // application, image loader and app manager.
        this.realNameResultPresenterMembersInjector = RealNameResultPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.realNameResultModelMembersInjector = RealNameResultModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // Wrapping the factory in DoubleCheck means the model factory runs at most once per
        // component, even if several threads ask at the same time.
        this.realNameResultModelProvider = DoubleCheck.provider(RealNameResultModel_Factory.create(realNameResultModelMembersInjector, repositoryManagerProvider));
        // Both model fields now point at one provider object; the raw cast only changes the
        // declared type to the contract's Model.
        this.bindRealNameResultModelProvider = (Provider) this.realNameResultModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter depends on the contract-typed model provider, not the concrete one, yet
        // receives the same cached model; DoubleCheck keeps the resulting presenter for the
        // component's lifetime.
        this.realNameResultPresenterProvider = DoubleCheck.provider(RealNameResultPresenter_Factory.create(realNameResultPresenterMembersInjector, bindRealNameResultModelProvider, viewProvider));
        this.realNameResultActivityMembersInjector = RealNameResultActivity_MembersInjector.create(realNameResultPresenterProvider);
    }

    @Override
    public void inject(RealNameResultActivity activity) {
      // Injecting two activities through one component gives both the same presenter, because the
      // presenter provider caches its first result.
      realNameResultActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The private constructor means a Builder is only obtained from the component's static
     * builder() method.
     */
    public static final class Builder implements RealNameResultComponent.Builder {
        private AppComponent appComponent;
        private RealNameResultContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(RealNameResultContract.View view) {
            // Stores the caller's view unchanged after a null check, so a null view throws
            // NullPointerException at once instead of surfacing later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RealNameResultComponent build() {
            // Both checks run before the constructor, so a half-configured builder never produces
            // a component.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RealNameResultContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerRealNameResultComponent(this);
        }
    }

    /**
     * The adapters below are plain Providers with no cache: every get() calls the AppComponent
     * method again and fails with NullPointerException if it returns null.
     */
    public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Application is shared by both the presenter's and the model's members injectors.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * Used by the model's members injector only.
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
}
