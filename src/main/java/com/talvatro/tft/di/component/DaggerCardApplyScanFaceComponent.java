/*
 * Builds the object graph for the face-scan card application screen. An AppComponent and a
 * CardApplyScanFaceContract.View are supplied through the Builder, initialize turns them into
 * providers, and inject hands a presenter to the activity. Providers that read from AppComponent
 * query it again on every get. The model and the presenter are wrapped in DoubleCheck, so each is
 * created once per component instance and then reused. The presenter receives the shared model,
 * the supplied view, and its field dependencies through its members injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardApplyScanFaceContract;
import com.talvatro.tft.mvp.model.CardApplyScanFaceModel;
import com.talvatro.tft.mvp.model.CardApplyScanFaceModel_Factory;
import com.talvatro.tft.mvp.model.CardApplyScanFaceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardApplyScanFacePresenter;
import com.talvatro.tft.mvp.presenter.CardApplyScanFacePresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardApplyScanFacePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardApplyScanFaceActivity;
import com.talvatro.tft.mvp.ui.activity.CardApplyScanFaceActivity_MembersInjector;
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

public final class DaggerCardApplyScanFaceComponent implements CardApplyScanFaceComponent {
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Built from the error handler, application, image loader and app manager providers, in that
     * argument order, and passed to the presenter factory so the presenter's fields are filled
     * from AppComponent.
     */
    private MembersInjector<CardApplyScanFacePresenter> cardApplyScanFacePresenterMembersInjector;

    private Provider<Gson> gsonProvider;

    private MembersInjector<CardApplyScanFaceModel> cardApplyScanFaceModelMembersInjector;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<CardApplyScanFaceModel> cardApplyScanFaceModelProvider;

    private Provider<CardApplyScanFaceContract.View> viewProvider;

    /**
     * Holds the same object as cardApplyScanFaceModelProvider, typed as the contract's Model
     * interface, so the Model binding returns the cached concrete model rather than a second
     * instance.
     */
    private Provider<CardApplyScanFaceContract.Model> bindCardApplyScanFaceActivityModelProvider;

    private MembersInjector<CardApplyScanFaceActivity> cardApplyScanFaceActivityMembersInjector;

    private Provider<CardApplyScanFacePresenter> cardApplyScanFacePresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerCardApplyScanFaceComponent(Builder builder) {
        initialize(builder);
    }

    public static CardApplyScanFaceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory and injector captures the provider objects it is given at the moment it is
     * created. Every field must therefore be assigned before it is passed on; moving a line below
     * its first use would hand null to the factory. Nothing here calls AppComponent yet, because
     * the adapter classes defer those calls to get.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.cardApplyScanFacePresenterMembersInjector =
                CardApplyScanFacePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.cardApplyScanFaceModelMembersInjector =
                CardApplyScanFaceModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck keeps the first model built, so later get calls return that same instance,
        // including calls made through the Model-typed alias.
        this.cardApplyScanFaceModelProvider = DoubleCheck.provider(CardApplyScanFaceModel_Factory.create(cardApplyScanFaceModelMembersInjector, repositoryManagerProvider));
        // The raw cast skips a type check here; the Model binding becomes this very provider
        // rather than a new wrapper.
        this.bindCardApplyScanFaceActivityModelProvider = (Provider) cardApplyScanFaceModelProvider;
        // Returns the builder's view on every get; build has already ensured that it is non-null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Cached like the model, so every inject on this component gets the same presenter, built
        // from the shared model and the supplied view.
        this.cardApplyScanFacePresenterProvider = DoubleCheck.provider(CardApplyScanFacePresenter_Factory.create(cardApplyScanFacePresenterMembersInjector, bindCardApplyScanFaceActivityModelProvider, viewProvider));
        this.cardApplyScanFaceActivityMembersInjector =
                CardApplyScanFaceActivity_MembersInjector.create(cardApplyScanFacePresenterProvider);
    }

    @Override
    public void inject(CardApplyScanFaceActivity activity) {
        // The first call makes the presenter and model; later calls on the same component reuse
        // both.
        cardApplyScanFaceActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Both setters must be called before build. Each setter rejects null at once with a
     * NullPointerException. build throws IllegalStateException naming whichever input is still
     * unset, checking AppComponent first.
     */
    public static final class Builder implements CardApplyScanFaceComponent.Builder {
        private CardApplyScanFaceContract.View view;

        private AppComponent appComponent;

        private Builder() {}

        @Override
        public DaggerCardApplyScanFaceComponent.Builder view(CardApplyScanFaceContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerCardApplyScanFaceComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CardApplyScanFaceComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CardApplyScanFaceContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCardApplyScanFaceComponent(this);
        }
    }

    /**
     * Adapts AppComponent.application() to a Provider. Each get calls AppComponent again, with no
     * caching here, and throws NullPointerException with the given message if the result is null.
     * The other AppComponent adapter classes below follow the same pattern for their own method.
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
     * Used only by the model factory, alongside the model's members injector.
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
     * Used only by the model's members injector; no other binding in this component needs Gson.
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
