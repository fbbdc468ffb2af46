/*
 * Wires the dependencies of NewTripFragment. The Builder collects an AppComponent and a view, and
 * the private constructor runs initialize. initialize chains providers and members injectors so
 * that inject can hand the fragment its presenter. Application-wide services are read from the
 * AppComponent through small adapter providers, and each adapter rejects a null result. The model
 * and presenter providers are wrapped in DoubleCheck, so one component instance creates each of
 * them at most once and reuses it. build requires both inputs before a component exists.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NewTripContract;
import com.talvatro.tft.mvp.model.NewTripModel;
import com.talvatro.tft.mvp.model.NewTripModel_Factory;
import com.talvatro.tft.mvp.model.NewTripModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NewTripPresenter;
import com.talvatro.tft.mvp.presenter.NewTripPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NewTripPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.NewTripFragment;
import com.talvatro.tft.mvp.ui.fragment.NewTripFragment_MembersInjector;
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
 * Holds one provider or members injector per dependency. Every field is assigned exactly once, in
 * initialize, and none is reassigned afterwards.
 */
public final class DaggerNewTripComponent implements NewTripComponent {
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private MembersInjector<NewTripPresenter> newTripPresenterMembersInjector;
    private Provider<Gson> gsonProvider;
    private MembersInjector<NewTripModel> newTripModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<NewTripModel> newTripModelProvider;
    private Provider<NewTripContract.Model> bindNewTripModelProvider;
    private Provider<NewTripContract.View> viewProvider;
    private Provider<NewTripPresenter> newTripPresenterProvider;
    private MembersInjector<NewTripFragment> newTripFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build, after both inputs have been checked as
     * non-null.
     */
    private DaggerNewTripComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder, so settings made on one builder never carry over to
     * another.
     */
    public static NewTripComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order of the assignments matters, because each create call takes providers assigned on
     * earlier lines. Moving a line above its inputs would pass null fields into it. No
     * AppComponent method runs here: the adapters only store the reference and query it when get
     * is called.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Combines the four app-level service providers into the injector that the presenter
        // factory receives below.
        this.newTripPresenterMembersInjector = NewTripPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.newTripModelMembersInjector = NewTripModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck memoizes the factory. The first get builds the model from its members
        // injector and the repository manager provider, and later gets return that same instance
        // while this component lives.
        this.newTripModelProvider = DoubleCheck.provider(NewTripModel_Factory.create(newTripModelMembersInjector, repositoryManagerProvider));
        // The raw cast reuses the same memoized provider under the contract type, so no second
        // model is made. The presenter receives the single NewTripModel through this field.
        this.bindNewTripModelProvider = (Provider) newTripModelProvider;
        // Wraps the view given to the builder. Every get returns that one object.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized as well, so repeated injections through this component share one presenter
        // bound to the model and view above.
        this.newTripPresenterProvider = DoubleCheck.provider(NewTripPresenter_Factory.create(newTripPresenterMembersInjector, bindNewTripModelProvider, viewProvider));
        // The fragment's injector depends only on the presenter provider.
        this.newTripFragmentMembersInjector = NewTripFragment_MembersInjector.create(newTripPresenterProvider);
    }

    @Override
    public void inject(NewTripFragment newTripFragment) {
        // Delegates to the fragment injector. The presenter, and through it the model, is
        // requested from the memoized providers, so a second inject on the same component reuses
        // them.
        newTripFragmentMembersInjector.injectMembers(newTripFragment);
    }

    /**
     * Setters reject null at once through checkNotNull and return this for chaining. build then
     * verifies that both inputs were set.
     */
    public static final class Builder implements NewTripComponent.Builder {
        private AppComponent appComponent;

        private NewTripContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(NewTripContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NewTripComponent build() {
            // A missing input is reported here as an IllegalStateException naming the type. For
            // example, calling build without view gives the canonical name of NewTripContract.View
            // followed by " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(NewTripContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewTripComponent(this);
        }
    }

    /**
     * Adapts AppComponent.rxErrorHandler() to a Provider. It asks the component on every get
     * instead of caching, and throws NullPointerException with the message shown if the result is
     * null.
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
     * Same pattern for the Application: looked up on each get, and a null result fails fast.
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
     * Same pattern for the ImageLoader, fetched only when the presenter injector needs it.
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
     * Same pattern for the AppManager.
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
     * Same pattern for Gson, which feeds only the model's members injector.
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
     * Same pattern for the IRepositoryManager passed to the model factory.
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
