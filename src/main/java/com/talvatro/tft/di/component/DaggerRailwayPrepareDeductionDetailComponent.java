/*
 * Builds and wires the dependency graph for the railway prepare-deduction detail screen. A Builder
 * collects an AppComponent and the screen's view, and build() refuses to continue unless both were
 * supplied; the constructor then wires every provider in initialize(). Shared services come from
 * the AppComponent through small adapter providers that reject null results. The model and
 * presenter are each wrapped in DoubleCheck, so one component instance lazily creates at most one
 * of each. inject() hands the activity to a members injector fed by that presenter provider.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RailwayPrepareDeductionDetailContract;
import com.talvatro.tft.mvp.model.RailwayPrepareDeductionDetailModel;
import com.talvatro.tft.mvp.model.RailwayPrepareDeductionDetailModel_Factory;
import com.talvatro.tft.mvp.model.RailwayPrepareDeductionDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.RailwayPrepareDeductionDetailPresenter;
import com.talvatro.tft.mvp.presenter.RailwayPrepareDeductionDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RailwayPrepareDeductionDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RailwayPrepareDeductionDetailActivity;
import com.talvatro.tft.mvp.ui.activity.RailwayPrepareDeductionDetailActivity_MembersInjector;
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
 * Every field below is assigned exactly once, inside initialize(), before the constructor returns,
 * so inject() can be called as soon as build() hands the component back.
 */
public final class DaggerRailwayPrepareDeductionDetailComponent implements RailwayPrepareDeductionDetailComponent {
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Passed into the presenter factory together with the model and view providers; it fills the
     * presenter's injected members from the error-handler, application, image-loader and
     * app-manager providers.
     */
    private MembersInjector<RailwayPrepareDeductionDetailPresenter> railwayPrepareDeductionDetailPresenterMembersInjector;
    private Provider<Gson> gsonProvider;
    private MembersInjector<RailwayPrepareDeductionDetailModel> railwayPrepareDeductionDetailModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RailwayPrepareDeductionDetailModel> railwayPrepareDeductionDetailModelProvider;
    /**
     * Holds the very same object as the field above, typed as the contract's Model, so anything
     * asking for the contract Model gets the single cached model instance.
     */
    private Provider<RailwayPrepareDeductionDetailContract.Model> bindRailwayPrepareDeductionDetailModelProvider;
    private Provider<RailwayPrepareDeductionDetailContract.View> viewProvider;
    private Provider<RailwayPrepareDeductionDetailPresenter> railwayPrepareDeductionDetailPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private MembersInjector<RailwayPrepareDeductionDetailActivity> railwayPrepareDeductionDetailActivityMembersInjector;

    /**
     * Reached only through build(), which has already checked both builder fields, so initialize()
     * can read them without null checks.
     */
    private DaggerRailwayPrepareDeductionDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static RailwayPrepareDeductionDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters because each create() call receives provider references, not values,
     * so a provider must already be assigned when it is passed on. Moving the viewProvider line
     * below the presenter line, for example, would hand the presenter factory a null provider.
     */
    private void initialize(final Builder builder) {
        // The adapter constructors only keep the AppComponent reference; none of its methods run
        // until some get() call, so wiring the graph does not touch the shared services.
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.railwayPrepareDeductionDetailPresenterMembersInjector = RailwayPrepareDeductionDetailPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.railwayPrepareDeductionDetailModelMembersInjector = RailwayPrepareDeductionDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck keeps the first model the factory produces and returns it on every later
        // get(); the factory gets the Gson/application members injector and the repository manager
        // provider.
        this.railwayPrepareDeductionDetailModelProvider = DoubleCheck.provider(RailwayPrepareDeductionDetailModel_Factory.create(railwayPrepareDeductionDetailModelMembersInjector, repositoryManagerProvider));
        // The raw Provider cast reuses the caching provider under the contract's Model type
        // instead of wrapping it again, so there is no second cache and no second model.
        this.bindRailwayPrepareDeductionDetailModelProvider = (Provider) this.railwayPrepareDeductionDetailModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Built from its members injector, the cached model and the fixed view, then cached by
        // DoubleCheck, so every activity injected through this component instance shares one
        // presenter.
        this.railwayPrepareDeductionDetailPresenterProvider = DoubleCheck.provider(RailwayPrepareDeductionDetailPresenter_Factory.create(railwayPrepareDeductionDetailPresenterMembersInjector, bindRailwayPrepareDeductionDetailModelProvider, viewProvider));
        this.railwayPrepareDeductionDetailActivityMembersInjector = RailwayPrepareDeductionDetailActivity_MembersInjector.create(railwayPrepareDeductionDetailPresenterProvider);
    }

    @Override
    public void inject(RailwayPrepareDeductionDetailActivity activity) {
      // Whichever injection first needs the presenter triggers creation of both the model and the
      // presenter; later inject() calls on this component reuse them.
      railwayPrepareDeductionDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters may run in any order, and a repeated call replaces the earlier value. Each build()
     * call makes a new component with fresh DoubleCheck caches, so two builds give two separate
     * models and presenters.
     */
    public static final class Builder implements RailwayPrepareDeductionDetailComponent.Builder {
        private AppComponent appComponent;
        private RailwayPrepareDeductionDetailContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent component) {
            // A null argument fails here with NullPointerException, so the IllegalStateException
            // in build() covers only a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(RailwayPrepareDeductionDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RailwayPrepareDeductionDetailComponent build() {
            // If appComponent() was never called, the message reads
            // com.jess.arms.di.component.AppComponent must be set; the view check below works the
            // same way with the contract's View name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RailwayPrepareDeductionDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerRailwayPrepareDeductionDetailComponent(this);
        }
    }

    /**
     * Each of the six adapter classes below calls its AppComponent method again on every get(),
     * with no caching, and turns a null answer into a NullPointerException carrying the fixed
     * message.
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
     * Read only by the model factory, not by the model's members injector.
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
     * Gson reaches the graph solely through the model's members injector; nothing else here takes
     * this provider.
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
