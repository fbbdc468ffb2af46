/*
 * Wires a DiscountCardDetailActivity to its presenter, combining services exposed by an
 * AppComponent with the activity's own view. The Builder collects and checks those two inputs,
 * build() passes them to the private constructor, and initialize() links the providers in
 * dependency order. The model and presenter providers cache their first result, so one component
 * instance hands the same presenter to every inject() call, and the presenter reaches the model
 * only through the DiscountCardDetailContract.Model type. Adapter classes at the end expose
 * individual AppComponent accessors as providers.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DiscountCardDetailContract;
import com.talvatro.tft.mvp.model.DiscountCardDetailModel;
import com.talvatro.tft.mvp.model.DiscountCardDetailModel_Factory;
import com.talvatro.tft.mvp.model.DiscountCardDetailModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.DiscountCardDetailPresenter;
import com.talvatro.tft.mvp.presenter.DiscountCardDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.DiscountCardDetailPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DiscountCardDetailActivity;
import com.talvatro.tft.mvp.ui.activity.DiscountCardDetailActivity_MembersInjector;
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
public final class DaggerDiscountCardDetailComponent implements DiscountCardDetailComponent {
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private MembersInjector<DiscountCardDetailPresenter> discountCardDetailPresenterMembersInjector;
    private Provider<DiscountCardDetailPresenter> discountCardDetailPresenterProvider;
    private Provider<Gson> gsonProvider;
    private MembersInjector<DiscountCardDetailModel> discountCardDetailModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<DiscountCardDetailModel> discountCardDetailModelProvider;
    // Holds the same cached provider as discountCardDetailModelProvider, typed as the contract's
    // Model interface.
    private Provider<DiscountCardDetailContract.Model> bindDiscountCardPurchaseModelProvider;
    private Provider<DiscountCardDetailContract.View> viewProvider;
    private MembersInjector<DiscountCardDetailActivity> discountCardDetailActivityMembersInjector;

    // Only Builder.build() calls this, after both inputs have passed its checks.
    private DaggerDiscountCardDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static DiscountCardDetailComponent.Builder builder() {
        return new Builder();
    }


    // Fields are set in dependency order, because a provider captured by another before it is
    // assigned would be stored as null. The presenter line, for instance, needs the presenter
    // members injector, the model binding and the view provider to be assigned above it.
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // These are the presenter's field dependencies: error handler, application, image loader
        // and app manager.
        this.discountCardDetailPresenterMembersInjector = DiscountCardDetailPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.discountCardDetailModelMembersInjector = DiscountCardDetailModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck keeps the first model returned by the factory and returns that same object
        // on every later get().
        this.discountCardDetailModelProvider = DoubleCheck.provider(DiscountCardDetailModel_Factory.create(discountCardDetailModelMembersInjector, repositoryManagerProvider));
        // This unchecked raw cast creates no new provider, so the model stays a single instance
        // whether it is requested as the class or as the interface.
        this.bindDiscountCardPurchaseModelProvider = (Provider) discountCardDetailModelProvider;
        // Returns the builder's view unchanged on every request.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.discountCardDetailPresenterProvider = DoubleCheck.provider(DiscountCardDetailPresenter_Factory.create(discountCardDetailPresenterMembersInjector, bindDiscountCardPurchaseModelProvider, viewProvider));
        // The activity receives only the presenter provider.
        this.discountCardDetailActivityMembersInjector = DiscountCardDetailActivity_MembersInjector.create(discountCardDetailPresenterProvider);
    }

    @Override
    public void inject(DiscountCardDetailActivity activity) {
        discountCardDetailActivityMembersInjector.injectMembers(activity);
    }


    // Both setters must be called before build(), and the order between them does not matter.
    public static final class Builder implements DiscountCardDetailComponent.Builder {
        private AppComponent appComponent;

        private DiscountCardDetailContract.View view;

        private Builder() {}

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DiscountCardDetailContract.View view) {
            // Rejects null right away with NullPointerException, so build() can only find the
            // field null when view() was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DiscountCardDetailComponent build() {
            // The message names the missing type by its canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DiscountCardDetailContract.View.class.getCanonicalName() + " must be set");
            }

            return new DaggerDiscountCardDetailComponent(this);
        }
    }

    // Delegates to AppComponent.rxErrorHandler() on each get() without storing the result.
    public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Turns a null from AppComponent into a NullPointerException carrying this message.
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

    // Used only by the model's members injector, together with the application provider.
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

    // Supplies the repository manager to the model factory, consulting AppComponent on each get().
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
