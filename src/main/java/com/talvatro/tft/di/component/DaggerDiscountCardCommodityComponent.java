/*
 * Builds the objects a DiscountCardCommodityActivity needs, a presenter and a
 * UserStateCheckHelper, from app-wide services exposed by an AppComponent plus the activity's own
 * view. The nested Builder collects the AppComponent and the view, build() checks both, and the
 * private constructor passes them to initialize(), which chains providers so each is created after
 * those it depends on. Nested adapter classes turn single AppComponent accessor methods into
 * Provider objects. The model and presenter providers are memoized, so every inject() call on one
 * component instance sees the same pair, while each request for the helper goes through its
 * factory again.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.mvp.contract.DiscountCardCommodityContract;
import com.talvatro.tft.mvp.model.DiscountCardCommodityModel;
import com.talvatro.tft.mvp.model.DiscountCardCommodityModel_Factory;
import com.talvatro.tft.mvp.model.DiscountCardCommodityModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DiscountCardCommodityPresenter;
import com.talvatro.tft.mvp.presenter.DiscountCardCommodityPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DiscountCardCommodityPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DiscountCardCommodityActivity;
import com.talvatro.tft.mvp.ui.activity.DiscountCardCommodityActivity_MembersInjector;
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDiscountCardCommodityComponent implements DiscountCardCommodityComponent {
    // Every field below is assigned once, in initialize(), before the constructor returns, and
    // nothing reassigns them later.
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private MembersInjector<DiscountCardCommodityPresenter> discountCardCommodityPresenterMembersInjector;
    private Provider<DiscountCardCommodityPresenter> discountCardCommodityPresenterProvider;
    private Provider<Gson> gsonProvider;
    private MembersInjector<DiscountCardCommodityModel> discountCardCommodityModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<DiscountCardCommodityModel> discountCardCommodityModelProvider;
    private Provider<DiscountCardCommodityContract.Model> bindDiscountCardCommodityModelProvider;
    private Provider<DiscountCardCommodityContract.View> viewProvider;
    private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;
    private Provider<UserStateCheckHelper> userStateCheckHelperProvider;
    private MembersInjector<DiscountCardCommodityActivity> discountCardCommodityActivityMembersInjector;

    // Private so instances only come from Builder.build(), which has already checked that both
    // inputs are set.
    private DaggerDiscountCardCommodityComponent(Builder builder) {
        initialize(builder);
    }

    // Callers set appComponent and view on the returned builder, then call build().
    public static DiscountCardCommodityComponent.Builder builder() {
        return new Builder();
    }


    // Assignment order matters: each provider is passed by reference into later ones, so a field
    // read before it is assigned would be captured as null. For example, the model provider needs
    // the model members injector (itself built from gsonProvider and applicationProvider) and
    // repositoryManagerProvider to be set first.
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter's members injector receives the four shared services and is handed to the
        // presenter factory together with the constructor inputs.
        this.discountCardCommodityPresenterMembersInjector = DiscountCardCommodityPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.discountCardCommodityModelMembersInjector = DiscountCardCommodityModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck keeps the first model the factory returns, so one component shares a single
        // model among all its users.
        this.discountCardCommodityModelProvider = DoubleCheck.provider(DiscountCardCommodityModel_Factory.create(discountCardCommodityModelMembersInjector, repositoryManagerProvider));
        // The raw cast lets the same cached provider serve the Contract.Model type; no second
        // instance exists, only a second typed reference to the first provider.
        this.bindDiscountCardCommodityModelProvider = (Provider) discountCardCommodityModelProvider;
        // InstanceFactory wraps the view from the builder and returns that same object on every
        // get().
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is cached in the same way and receives the model through the contract
        // type, so it depends only on the interface.
        this.discountCardCommodityPresenterProvider = DoubleCheck.provider(DiscountCardCommodityPresenter_Factory.create(discountCardCommodityPresenterMembersInjector, bindDiscountCardCommodityModelProvider, viewProvider));
        this.userStateCheckHelperMembersInjector = UserStateCheckHelper_MembersInjector.create(repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
        // Not wrapped in DoubleCheck, so each get() goes to the factory again instead of reusing
        // an earlier helper.
        this.userStateCheckHelperProvider = UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
        // The activity injector holds providers rather than values; the presenter and helper are
        // requested only when inject() runs.
        this.discountCardCommodityActivityMembersInjector = DiscountCardCommodityActivity_MembersInjector.create(discountCardCommodityPresenterProvider, userStateCheckHelperProvider);
    }

    @Override
    public void inject(DiscountCardCommodityActivity activity) {
        discountCardCommodityActivityMembersInjector.injectMembers(activity);
    }



    // Setters may be called in any order and repeated, with the last value kept; build() must
    // follow both.
    public static final class Builder implements DiscountCardCommodityComponent.Builder {
        private AppComponent appComponent;

        private DiscountCardCommodityContract.View view;

        private Builder() {}

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once for a null argument, so a null
            // never reaches the stored field.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DiscountCardCommodityContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DiscountCardCommodityComponent build() {
            // Since the setters reject null, a field can only be null here if its setter was never
            // called.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DiscountCardCommodityContract.View.class.getCanonicalName() + " must be set");
            }

            return new DaggerDiscountCardCommodityComponent(this);
        }
    }

    // Each adapter keeps the AppComponent and calls its accessor on every get(), so any caching of
    // the service is left to AppComponent.
    public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null from the accessor becomes a NullPointerException carrying this message
            // instead of a null being injected.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

    // The Gson adapter feeds only the model's members injector.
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

    // The repository manager goes both to the model factory and to the UserStateCheckHelper
    // members injector.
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
