/*
 * Builds the object graph for PhoneRechargeActivity from a PhoneRechargeModule and the app-wide
 * AppComponent. The Builder collects both and build() checks them. The constructor then runs
 * initialize(), which chains providers: shared app services feed the members injectors, those feed
 * the model and presenter factories, and the presenter and helper providers feed the activity's
 * members injector. Model, contract model, view and presenter are wrapped in DoubleCheck, so each
 * is created once per component instance. The UserStateCheckHelper is built anew on each request.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.di.module.PhoneRechargeModule;
import com.talvatro.tft.di.module.PhoneRechargeModule_ProvidePhoneRechargeModelFactory;
import com.talvatro.tft.di.module.PhoneRechargeModule_ProvidePhoneRechargeViewFactory;
import com.talvatro.tft.mvp.contract.PhoneRechargeContract;
import com.talvatro.tft.mvp.model.PhoneRechargeModel;
import com.talvatro.tft.mvp.model.PhoneRechargeModel_Factory;
import com.talvatro.tft.mvp.model.PhoneRechargeModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.PhoneRechargePresenter;
import com.talvatro.tft.mvp.presenter.PhoneRechargePresenter_Factory;
import com.talvatro.tft.mvp.presenter.PhoneRechargePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.PhoneRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.PhoneRechargeActivity_MembersInjector;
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

public final class DaggerPhoneRechargeComponent implements PhoneRechargeComponent {
    private Provider<Application> applicationProvider;

    private Provider<AppManager> appManagerProvider;

    private MembersInjector<PhoneRechargePresenter> phoneRechargePresenterMembersInjector;

    private MembersInjector<PhoneRechargeModel> phoneRechargeModelMembersInjector;

    private Provider<Gson> gsonProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<PhoneRechargeModel> phoneRechargeModelProvider;

    private Provider<PhoneRechargeContract.Model> providePhoneRechargeModelProvider;

    private Provider<PhoneRechargeContract.View> providePhoneRechargeViewProvider;

    private Provider<PhoneRechargePresenter> phoneRechargePresenterProvider;

    private MembersInjector<PhoneRechargeActivity> phoneRechargeActivityMembersInjector;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

    private Provider<UserStateCheckHelper> userStateCheckHelperProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(), which has already
     * checked that both builder fields are set.
     */
    private DaggerPhoneRechargeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here, because each provider is read as a plain field when it is passed to a
     * later create call. Moving repositoryManagerProvider below phoneRechargeModelProvider, for
     * example, would pass null into PhoneRechargeModel_Factory. The AppComponent adapters call
     * appComponent only inside get(), so nothing from the app graph is fetched at this point.
     */
    private void initialize(final Builder builder) {

        this.rxErrorHandlerProvider =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

        this.applicationProvider =
                new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

        this.imageLoaderProvider =
                new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

        this.appManagerProvider =
                new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

        // Fills the presenter's error handler, application, image loader and app manager. It is
        // handed to the presenter factory below rather than used directly.
        this.phoneRechargePresenterMembersInjector =
                PhoneRechargePresenter_MembersInjector.create(
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);

        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

        // Fills the model's Gson and Application when PhoneRechargeModel_Factory creates the
        // model.
        this.phoneRechargeModelMembersInjector =
                PhoneRechargeModel_MembersInjector.create(gsonProvider, applicationProvider);

        this.repositoryManagerProvider =
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

        // DoubleCheck keeps the first model built, so every later get() on this component returns
        // that same PhoneRechargeModel. The repository manager is resolved only when that first
        // model is made.
        this.phoneRechargeModelProvider =
                DoubleCheck.provider(
                        PhoneRechargeModel_Factory.create(
                                phoneRechargeModelMembersInjector, repositoryManagerProvider));

        // The module exposes the concrete model as the contract's Model type. DoubleCheck keeps
        // one Model per component even if the module method returned a new object on each call.
        this.providePhoneRechargeModelProvider =
                DoubleCheck.provider(
                        PhoneRechargeModule_ProvidePhoneRechargeModelFactory.create(
                                builder.phoneRechargeModule, phoneRechargeModelProvider));

        // The view depends only on the module and is cached the same way.
        this.providePhoneRechargeViewProvider =
                DoubleCheck.provider(
                        PhoneRechargeModule_ProvidePhoneRechargeViewFactory.create(
                                builder.phoneRechargeModule));

        // Cached as well, so injecting two activities with one component would give both the same
        // presenter, model and view.
        this.phoneRechargePresenterProvider =
                DoubleCheck.provider(
                        PhoneRechargePresenter_Factory.create(
                                phoneRechargePresenterMembersInjector,
                                providePhoneRechargeModelProvider,
                                providePhoneRechargeViewProvider));

        // Reuses the repository manager, error handler and application providers already built for
        // the model and presenter.
        this.userStateCheckHelperMembersInjector =
                UserStateCheckHelper_MembersInjector.create(
                        repositoryManagerProvider,
                        rxErrorHandlerProvider,
                        applicationProvider);

        // This provider is not wrapped in DoubleCheck, so each get() yields a new
        // UserStateCheckHelper filled by the injector above.
        this.userStateCheckHelperProvider = UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
        this.phoneRechargeActivityMembersInjector =
                PhoneRechargeActivity_MembersInjector.create(phoneRechargePresenterProvider, userStateCheckHelperProvider);
    }

    /**
     * Sets the activity's presenter and helper from their providers. The presenter chain is built
     * on the first call and reused after that, while the helper is made fresh each time.
     */
    @Override
    public void inject(PhoneRechargeActivity activity) {
      phoneRechargeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Neither setter accepts null. build() refuses to finish while either field is unset and
     * checks the module first, so builder().appComponent(c).build() throws IllegalStateException
     * naming PhoneRechargeModule.
     */
    public static final class Builder {
        private PhoneRechargeModule phoneRechargeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null module, so the problem
         * surfaces here rather than at build(). A second call keeps the last module.
         */
        public Builder phoneRechargeModule(PhoneRechargeModule phoneRechargeModule) {
            this.phoneRechargeModule = Preconditions.checkNotNull(phoneRechargeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PhoneRechargeComponent build() {
            if (phoneRechargeModule == null) {
                throw new IllegalStateException(
                        PhoneRechargeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhoneRechargeComponent(this);
        }
    }

    /**
     * Adapts one AppComponent method to a Provider and calls it again on every get(), with no
     * caching.
     */
    public static class com_jess_arms_di_component_AppComponent_application
            implements Provider<Application> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.application() fails with a NullPointerException carrying this
         * message instead of being injected.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the AppManager: a null from appManager() throws on get().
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
     * The repository manager adapter is shared by the model factory and the UserStateCheckHelper
     * injector.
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
     * The error handler adapter is used by both the presenter injector and the
     * UserStateCheckHelper injector.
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
     * The image loader adapter is used only for the presenter's members.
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
