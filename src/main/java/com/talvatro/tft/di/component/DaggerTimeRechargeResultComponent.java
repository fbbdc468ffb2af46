/*
 * Wires the objects for the time recharge result screens: one component can inject two activity
 * types, and both draw on one presenter provider. The Builder needs a TimeRechargeResultModule and
 * an AppComponent. App-wide objects are read from the AppComponent through adapter classes whose
 * get() calls it each time. The model and view are obtained through the module's provide methods,
 * each memoized, and the presenter is built from those and memoized as well. Assignments in
 * initialize() run in dependency order, because each provider captures ones assigned before it.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.TimeRechargeResultModule;
import com.talvatro.tft.di.module.TimeRechargeResultModule_ProvideTimeRechargeResultModelFactory;
import com.talvatro.tft.di.module.TimeRechargeResultModule_ProvideTimeRechargeResultViewFactory;
import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;
import com.talvatro.tft.mvp.model.TimeRechargeResultModel;
import com.talvatro.tft.mvp.model.TimeRechargeResultModel_Factory;
import com.talvatro.tft.mvp.model.TimeRechargeResultModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TimeRechargeResultPresenter;
import com.talvatro.tft.mvp.presenter.TimeRechargeResultPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TimeRechargeResultPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.OldTimeRechargeResultActivity;
import com.talvatro.tft.mvp.ui.activity.OldTimeRechargeResultActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeResultActivity;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeResultActivity_MembersInjector;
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

public final class DaggerTimeRechargeResultComponent implements TimeRechargeResultComponent {
    private MembersInjector<OldTimeRechargeResultActivity> oldTimeRechargeResultActivityMembersInjector;
    private MembersInjector<StudentTimeRechargeResultActivity> studentTimeRechargeResultActivityMembersInjector;
    private MembersInjector<TimeRechargeResultModel> timeRechargeResultModelMembersInjector;
    /**
     * Provider of the concrete model built by its factory; it feeds the module's model method
     * rather than consumers directly.
     */
    private Provider<TimeRechargeResultModel> timeRechargeResultModelProvider;
    /**
     * What the presenter actually receives: the module's model output, memoized per component.
     */
    private Provider<TimeRechargeResultContract.Model> provideTimeRechargeResultModelProvider;
    /**
     * The view comes from the module, not from a Builder setter.
     */
    private Provider<TimeRechargeResultContract.View> provideTimeRechargeResultViewProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private MembersInjector<TimeRechargeResultPresenter> timeRechargeResultPresenterMembersInjector;
    private Provider<TimeRechargeResultPresenter> timeRechargeResultPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    private DaggerTimeRechargeResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The four app-level providers come first because the presenter's members injector below
        // captures them.
        rxErrorHandlerProvider =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        applicationProvider =
                new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        imageLoaderProvider =
                new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        appManagerProvider =
                new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.timeRechargeResultPresenterMembersInjector =
                TimeRechargeResultPresenter_MembersInjector.create(
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.timeRechargeResultModelMembersInjector =
                TimeRechargeResultModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider =
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // Memoized, so the concrete model is built at most once per component, with Gson and
        // Application injected into its members and the repository manager passed to its factory.
        this.timeRechargeResultModelProvider = DoubleCheck.provider(
                TimeRechargeResultModel_Factory.create(
                        timeRechargeResultModelMembersInjector, repositoryManagerProvider));
        // The module method is given the concrete model provider; the extra DoubleCheck caches the
        // module's returned model, so the module is called at most once per component.
        this.provideTimeRechargeResultModelProvider = DoubleCheck.provider(TimeRechargeResultModule_ProvideTimeRechargeResultModelFactory.create(builder.timeRechargeResultModule, timeRechargeResultModelProvider));
        // The module's view method runs on the first get() and its result is cached; build() has
        // already ensured the module is non-null.
        this.provideTimeRechargeResultViewProvider = DoubleCheck.provider(TimeRechargeResultModule_ProvideTimeRechargeResultViewFactory.create(builder.timeRechargeResultModule));
        // The presenter combines its members injector with the module's memoized model and view,
        // and DoubleCheck keeps one presenter per component.
        this.timeRechargeResultPresenterProvider = DoubleCheck.provider(TimeRechargeResultPresenter_Factory.create(timeRechargeResultPresenterMembersInjector, provideTimeRechargeResultModelProvider, provideTimeRechargeResultViewProvider));
        // Both activity injectors capture the same presenter provider. If one component instance
        // injects a StudentTimeRechargeResultActivity and an OldTimeRechargeResultActivity, they
        // therefore receive the same presenter.
        studentTimeRechargeResultActivityMembersInjector = StudentTimeRechargeResultActivity_MembersInjector.create(timeRechargeResultPresenterProvider);
        oldTimeRechargeResultActivityMembersInjector = OldTimeRechargeResultActivity_MembersInjector.create(timeRechargeResultPresenterProvider);
    }

    @Override
    public void inject(OldTimeRechargeResultActivity activity) {
        // Overloaded by parameter type; the argument's static type picks which members injector
        // runs.
        oldTimeRechargeResultActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StudentTimeRechargeResultActivity activity) {
        studentTimeRechargeResultActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The setters reject null immediately, while build() checks for missing setters and fails
     * before any provider is created.
     */
    public static final class Builder {
        private TimeRechargeResultModule timeRechargeResultModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public TimeRechargeResultComponent build() {
            // The module is checked first, so when neither input is set the error names
            // TimeRechargeResultModule.
            if (timeRechargeResultModule == null) {
                throw new IllegalStateException(TimeRechargeResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTimeRechargeResultComponent(this);
        }

        public Builder timeRechargeResultModule(TimeRechargeResultModule timeRechargeResultModule) {
            // Throws NullPointerException at once on null; returns this for chaining.
            this.timeRechargeResultModule = Preconditions.checkNotNull(timeRechargeResultModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.gson() to a Provider, turning a null result into a NullPointerException
     * with the given message.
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
     * Same adapter pattern for the repository manager, used only by the model factory.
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
     * Same pattern for the error handler, used only by the presenter's members injector.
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
     * Same pattern for the app manager, used only by the presenter's members injector.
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
     * Same pattern for the image loader, used only by the presenter's members injector.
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
     * Same pattern for the Application, which both the presenter and model members injectors
     * receive.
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
