/*
 * Builds the object graph for OldAndStudentCardNfcActivity from the app-wide AppComponent and a
 * view instance handed to the Builder. build() checks both inputs, then initialize() chains the
 * providers. AppComponent adapters feed the presenter and model members injectors. The model
 * factory is cached and exposed as the contract Model, and the given view is wrapped as a fixed
 * provider. The cached presenter is what inject() places into the activity, so one component keeps
 * a single model and presenter tied to the one view it was built with.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PostCardRechargeContract;
import com.talvatro.tft.mvp.model.PostCardRechargeModel;
import com.talvatro.tft.mvp.model.PostCardRechargeModel_Factory;
import com.talvatro.tft.mvp.model.PostCardRechargeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PostCardRechargePresenter;
import com.talvatro.tft.mvp.presenter.PostCardRechargePresenter_Factory;
import com.talvatro.tft.mvp.presenter.PostCardRechargePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.OldAndStudentCardNfcActivity;
import com.talvatro.tft.mvp.ui.activity.OldAndStudentCardNfcActivity_MembersInjector;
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

public final class DaggerPostCardRechargeComponent implements PostCardRechargeComponent {
    private Provider<Application> applicationProvider;

    private Provider<AppManager> appManagerProvider;

    private MembersInjector<PostCardRechargePresenter> postCardRechargePresenterMembersInjector;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private MembersInjector<PostCardRechargeModel> postCardRechargeModelMembersInjector;

    private Provider<Gson> gsonProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<PostCardRechargeModel> postCardRechargeModelProvider;

    private Provider<PostCardRechargeContract.Model> bindPostCardRechargeModelProvider;

    private Provider<PostCardRechargeContract.View> viewProvider;

    private Provider<PostCardRechargePresenter> postCardRechargePresenterProvider;

    private MembersInjector<OldAndStudentCardNfcActivity> oldAndStudentCardNfcActivityMembersInjector;

    private DaggerPostCardRechargeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the concrete Builder typed as the PostCardRechargeComponent.Builder interface, so
     * callers chain appComponent(), view() and build() through that interface.
     */
    public static PostCardRechargeComponent.Builder builder() {
        return new DaggerPostCardRechargeComponent.Builder();
    }


    /**
     * Each provider field must be assigned before a later create call reads it, or null would be
     * passed along. No AppComponent method runs here, since the adapters call it only from get().
     */
    private void initialize(final DaggerPostCardRechargeComponent.Builder builder) {

        this.rxErrorHandlerProvider =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

        this.applicationProvider =
                new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

        this.imageLoaderProvider =
                new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider =
                new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

        // Fills the presenter's error handler, application, image loader and app manager once the
        // presenter factory has constructed it.
        this.postCardRechargePresenterMembersInjector =
                PostCardRechargePresenter_MembersInjector.create(
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);

        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

        // Supplies Gson and Application to the model when its factory builds it.
        this.postCardRechargeModelMembersInjector =
                PostCardRechargeModel_MembersInjector.create(gsonProvider, applicationProvider);

        this.repositoryManagerProvider =
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

        // DoubleCheck makes the first model built the only one this component returns.
        this.postCardRechargeModelProvider =
                DoubleCheck.provider(
                        PostCardRechargeModel_Factory.create(
                                postCardRechargeModelMembersInjector, repositoryManagerProvider));

        // The raw cast binds the contract Model straight to the cached concrete provider. Both
        // fields therefore hand out the same object, with no extra factory or cache in between.
        this.bindPostCardRechargeModelProvider = (Provider) postCardRechargeModelProvider;

        // InstanceFactory returns the exact view passed to the Builder on every get(). build() has
        // already rejected a missing view.
        this.viewProvider = InstanceFactory.create(builder.view);

        // The presenter is cached and built from the contract model and the fixed view. Injecting
        // several activities with one component would share it and its single view.
        this.postCardRechargePresenterProvider =
                DoubleCheck.provider(
                        PostCardRechargePresenter_Factory.create(
                                postCardRechargePresenterMembersInjector,
                                bindPostCardRechargeModelProvider,
                                viewProvider));

        // Only the presenter is injected into this activity.
        this.oldAndStudentCardNfcActivityMembersInjector =
                OldAndStudentCardNfcActivity_MembersInjector.create(postCardRechargePresenterProvider);
    }

    /**
     * Sets the activity's presenter. The presenter and model are created on the first call and
     * reused afterwards.
     */
    @Override
    public void inject(OldAndStudentCardNfcActivity activity) {
      oldAndStudentCardNfcActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters return the concrete type and reject null with NullPointerException. build() checks
     * appComponent before view, so a builder missing both reports AppComponent first.
     */
    public static final class Builder implements PostCardRechargeComponent.Builder {
        private PostCardRechargeContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public DaggerPostCardRechargeComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerPostCardRechargeComponent.Builder view(PostCardRechargeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Each missing input raises IllegalStateException with its type's canonical name, before
         * the constructor and initialize() can read a null field.
         */
        @Override
        public PostCardRechargeComponent build() {

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (view == null) {
                throw new IllegalStateException(
                        PostCardRechargeContract.View.class.getCanonicalName() + " must be set");
            }

            return new DaggerPostCardRechargeComponent(this);
        }
    }

    /**
     * Adapts AppComponent.application() to a Provider and calls it on each get() without caching.
     * A null result throws NullPointerException with the message below.
     */
    public static class com_jess_arms_di_component_AppComponent_application
            implements Provider<Application> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The AppManager adapter has the same null check and is read only by the presenter members
     * injector.
     */
    public static class com_jess_arms_di_component_AppComponent_appManager
            implements Provider<AppManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Gson adapter is read only by the model members injector.
     */
    public static class com_jess_arms_di_component_AppComponent_gson
            implements Provider<Gson> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The repository manager adapter is passed to the model factory and resolved when the model is
     * first built.
     */
    public static class com_jess_arms_di_component_AppComponent_repositoryManager
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The error handler adapter serves only the presenter's members.
     */
    public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The image loader adapter is also read only for the presenter's members.
     */
    public static class com_jess_arms_di_component_AppComponent_imageLoader
            implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
