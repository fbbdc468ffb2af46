/*
 * Assembles dependencies for the recharge-count check face screen. The Builder collects an
 * AppComponent and the screen's view, build() refuses to go on without either, and initialize
 * links providers so that app-wide services come from the AppComponent on demand. The model needs
 * the repository manager, Gson and the Application; the presenter needs that model, the view and
 * four app services. Both are memoized per component instance. Calling inject() on an activity is
 * what first creates the presenter and, through it, the model.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceRechargeCountCheckFaceContract;
import com.talvatro.tft.mvp.model.CardServiceRechargeCountCheckFaceModel;
import com.talvatro.tft.mvp.model.CardServiceRechargeCountCheckFaceModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceRechargeCountCheckFaceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceRechargeCountCheckFacePresenter;
import com.talvatro.tft.mvp.presenter.CardServiceRechargeCountCheckFacePresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceRechargeCountCheckFacePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServiceRechargeCountCheckFaceActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceRechargeCountCheckFaceActivity_MembersInjector;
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
 * Every field is assigned exactly once, during construction through initialize, and none is
 * reassigned afterwards.
 */
public final class DaggerCardServiceRechargeCountCheckFaceComponent implements CardServiceRechargeCountCheckFaceComponent {
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<CardServiceRechargeCountCheckFaceContract.Model> bindCardServiceRechargeCountCheckFaceModelProvider;
    private MembersInjector<CardServiceRechargeCountCheckFaceActivity> cardServiceRechargeCountCheckFaceActivityMembersInjector;
    private MembersInjector<CardServiceRechargeCountCheckFaceModel> cardServiceRechargeCountCheckFaceModelMembersInjector;
    private Provider<CardServiceRechargeCountCheckFaceModel> cardServiceRechargeCountCheckFaceModelProvider;
    private MembersInjector<CardServiceRechargeCountCheckFacePresenter> cardServiceRechargeCountCheckFacePresenterMembersInjector;
    private Provider<CardServiceRechargeCountCheckFacePresenter> cardServiceRechargeCountCheckFacePresenterProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<CardServiceRechargeCountCheckFaceContract.View> viewProvider;

    /**
     * Reached only from Builder.build(); initialize runs here, so a constructed component is fully
     * wired before any caller sees it.
     */
    private DaggerCardServiceRechargeCountCheckFaceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call gives a separate Builder, and components built from separate Builders do not share
     * model or presenter instances.
     */
    public static CardServiceRechargeCountCheckFaceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Wiring follows dependency order: adapters for AppComponent services first, then the
     * injectors and factories that use them, and last the activity injector that uses the
     * presenter. Moving a create(...) call ahead of a field it reads would pass null into it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(Builder builder) {
        // Each adapter keeps only a reference to the AppComponent; no service is fetched until
        // get() is called.
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        // Kept in a local as well as the field so the presenter injector below receives it
        // directly.
        com_jess_arms_di_component_AppComponent_appManager appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.appManagerProvider = appManagerProvider;
        // Sets up field injection for the presenter with the error handler, Application, image
        // loader and app manager.
        this.cardServiceRechargeCountCheckFacePresenterMembersInjector = CardServiceRechargeCountCheckFacePresenter_MembersInjector.create(this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        // Gson and the Application are field-injected into the model; the repository manager is
        // its constructor argument, supplied through the factory on the next lines.
        this.cardServiceRechargeCountCheckFaceModelMembersInjector = CardServiceRechargeCountCheckFaceModel_MembersInjector.create(this.gsonProvider, this.applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // Memoized: the factory runs at most once per component, on the first get() and under
        // double-checked locking, and that result is returned from then on.
        Provider<CardServiceRechargeCountCheckFaceModel> provider = DoubleCheck.provider(CardServiceRechargeCountCheckFaceModel_Factory.create(this.cardServiceRechargeCountCheckFaceModelMembersInjector, this.repositoryManagerProvider));
        this.cardServiceRechargeCountCheckFaceModelProvider = provider;
        // The same single model instance also serves the contract's model binding
        this.bindCardServiceRechargeCountCheckFaceModelProvider = (Provider) provider;
        // get() hands back the same view object that was given to view(...).
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter receives the model through the contract-typed binding, so it sees the same
        // cached model instance; the presenter itself is memoized the same way.
        Provider<CardServiceRechargeCountCheckFacePresenter> provider2 = DoubleCheck.provider(CardServiceRechargeCountCheckFacePresenter_Factory.create(this.cardServiceRechargeCountCheckFacePresenterMembersInjector, this.bindCardServiceRechargeCountCheckFaceModelProvider, this.viewProvider));
        this.cardServiceRechargeCountCheckFacePresenterProvider = provider2;
        // The activity's only injected dependency here is the presenter.
        this.cardServiceRechargeCountCheckFaceActivityMembersInjector = CardServiceRechargeCountCheckFaceActivity_MembersInjector.create(provider2);
    }

    /**
     * Populates the activity's injected members from this component's graph; repeated calls, or
     * several activities on one component, all receive the same presenter instance.
     */
    @Override // com.talvatro.tft.di.component.CardServiceRechargeCountCheckFaceComponent
    public void inject(CardServiceRechargeCountCheckFaceActivity cardServiceRechargeCountCheckFaceActivity) {
      cardServiceRechargeCountCheckFaceActivityMembersInjector.injectMembers(cardServiceRechargeCountCheckFaceActivity);
    }

    public static final class Builder implements CardServiceRechargeCountCheckFaceComponent.Builder {
        private AppComponent appComponent;
        private CardServiceRechargeCountCheckFaceContract.View view;

        @Override // com.talvatro.tft.di.component.CardServiceRechargeCountCheckFaceComponent.Builder
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected immediately with NullPointerException rather than left for build()
            // to find.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override // com.talvatro.tft.di.component.CardServiceRechargeCountCheckFaceComponent.Builder
        public Builder view(CardServiceRechargeCountCheckFaceContract.View view) {
            // Same immediate null rejection for the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override // com.talvatro.tft.di.component.CardServiceRechargeCountCheckFaceComponent.Builder
        public CardServiceRechargeCountCheckFaceComponent build() {
            // Fails with IllegalStateException naming the first missing input; the AppComponent is
            // checked before the view.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.view == null) {
                throw new IllegalStateException(CardServiceRechargeCountCheckFaceContract.View.class.getCanonicalName() + " must be set");
            } else {
                // Only reached with both inputs set.
                return new DaggerCardServiceRechargeCountCheckFaceComponent(this);
            }
        }

        private Builder() {
        }
    }

    /**
     * Each of these nested Provider classes forwards to one AppComponent accessor on every get(),
     * with no caching, and turns a null result into a NullPointerException carrying this message.
     */
    public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The repository manager adapter feeds only the model factory; its value is fetched when the
     * cached model is first built.
     */
    public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
