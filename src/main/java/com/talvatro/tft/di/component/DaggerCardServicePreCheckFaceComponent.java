/*
 * Builds the object graph for the pre-check face screen. A caller gives an AppComponent and the
 * screen's view to the Builder, build() checks that both are set, and initialize wires the
 * providers in dependency order. App-wide services are pulled lazily from the AppComponent through
 * small Provider adapters. The model and presenter are each cached, so one component hands out a
 * single instance of each, and inject() pushes the presenter into the activity. The presenter
 * depends on the model and the view, so the first inject() call creates the model before the
 * presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServicePreCheckFaceContract;
import com.talvatro.tft.mvp.model.CardServicePreCheckFaceModel;
import com.talvatro.tft.mvp.model.CardServicePreCheckFaceModel_Factory;
import com.talvatro.tft.mvp.model.CardServicePreCheckFaceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServicePreCheckFacePresenter;
import com.talvatro.tft.mvp.presenter.CardServicePreCheckFacePresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServicePreCheckFacePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServicePreCheckFaceActivity;
import com.talvatro.tft.mvp.ui.activity.CardServicePreCheckFaceActivity_MembersInjector;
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
 * Holds one Provider or MembersInjector per binding; all are set once in initialize and then only
 * read, so the graph is fixed for the component's lifetime.
 */
public final class DaggerCardServicePreCheckFaceComponent implements CardServicePreCheckFaceComponent {
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<CardServicePreCheckFaceContract.Model> bindCardServicePreCheckFaceModelProvider;
    private MembersInjector<CardServicePreCheckFaceActivity> cardServicePreCheckFaceActivityMembersInjector;
    private MembersInjector<CardServicePreCheckFaceModel> cardServicePreCheckFaceModelMembersInjector;
    private Provider<CardServicePreCheckFaceModel> cardServicePreCheckFaceModelProvider;
    private MembersInjector<CardServicePreCheckFacePresenter> cardServicePreCheckFacePresenterMembersInjector;
    private Provider<CardServicePreCheckFacePresenter> cardServicePreCheckFacePresenterProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<CardServicePreCheckFaceContract.View> viewProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already confirmed that both
     * required inputs are non-null.
     */
    private DaggerCardServicePreCheckFaceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder; appComponent(...) and view(...) must both be called before
     * build().
     */
    public static CardServicePreCheckFaceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters: each provider or injector is created before the create(...) call
     * that receives it, because a field still null at that point would be passed on as null.
     * Nothing here calls the AppComponent yet; each adapter waits for its get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        com_jess_arms_di_component_AppComponent_appManager appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.appManagerProvider = appManagerProvider;
        // The presenter's field injection takes the error handler, Application, image loader and
        // app manager, resolved from the AppComponent each time the injector runs.
        this.cardServicePreCheckFacePresenterMembersInjector = CardServicePreCheckFacePresenter_MembersInjector.create(this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        // The model's field injection needs Gson and the Application, while its constructor
        // dependency, the repository manager, goes to the factory below.
        this.cardServicePreCheckFaceModelMembersInjector = CardServicePreCheckFaceModel_MembersInjector.create(this.gsonProvider, this.applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck caches the first instance the factory builds, so every later get() on this
        // component returns that same model.
        Provider<CardServicePreCheckFaceModel> provider = DoubleCheck.provider(CardServicePreCheckFaceModel_Factory.create(this.cardServicePreCheckFaceModelMembersInjector, this.repositoryManagerProvider));
        this.cardServicePreCheckFaceModelProvider = provider;
        // The same single model instance also serves the contract's model binding
        this.bindCardServicePreCheckFaceModelProvider = (Provider) provider;
        // Wraps the exact view passed to the Builder; get() returns that object every time.
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is built from the shared model binding and the view, then cached by
        // DoubleCheck like the model, giving one presenter per component.
        Provider<CardServicePreCheckFacePresenter> provider2 = DoubleCheck.provider(CardServicePreCheckFacePresenter_Factory.create(this.cardServicePreCheckFacePresenterMembersInjector, this.bindCardServicePreCheckFaceModelProvider, this.viewProvider));
        this.cardServicePreCheckFacePresenterProvider = provider2;
        // The activity injector receives only the presenter provider.
        this.cardServicePreCheckFaceActivityMembersInjector = CardServicePreCheckFaceActivity_MembersInjector.create(provider2);
    }

    /**
     * Fills the activity's injected members; the first call triggers creation of the model and
     * presenter, and later calls on the same component reuse those instances.
     */
    @Override // com.talvatro.tft.di.component.CardServicePreCheckFaceComponent
    public void inject(CardServicePreCheckFaceActivity cardServicePreCheckFaceActivity) {
      cardServicePreCheckFaceActivityMembersInjector.injectMembers(cardServicePreCheckFaceActivity);
    }

    public static final class Builder implements CardServicePreCheckFaceComponent.Builder {
        private AppComponent appComponent;
        private CardServicePreCheckFaceContract.View view;

        @Override // com.talvatro.tft.di.component.CardServicePreCheckFaceComponent.Builder
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException, so the null check in build() only
            // catches a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override // com.talvatro.tft.di.component.CardServicePreCheckFaceComponent.Builder
        public Builder view(CardServicePreCheckFaceContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override // com.talvatro.tft.di.component.CardServicePreCheckFaceComponent.Builder
        public CardServicePreCheckFaceComponent build() {
            // appComponent is checked first, so when both are missing the error names
            // AppComponent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.view == null) {
                throw new IllegalStateException(CardServicePreCheckFaceContract.View.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCardServicePreCheckFaceComponent(this);
            }
        }

        /**
         * Private, so Builders come only from the static builder() method.
         */
        private Builder() {
        }
    }

    /**
     * Adapts one AppComponent accessor to a Provider; get() calls the accessor on every request
     * without caching and throws NullPointerException with this message if it returns null.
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

    /**
     * Same adapter pattern for the Application, which feeds both the presenter and the model
     * injectors.
     */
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
