/*
 * Wires NetPointActivity to its presenter, model and view using Dagger providers. The inputs are
 * an application-wide AppComponent and a NetPointModule. Builder collects both, build() passes
 * them to the private constructor, and initialize() chains adapters, factories and caching
 * wrappers. In that chain the model receives Gson and Application, the presenter receives the
 * model, the view and four app-level services, and the activity finally receives the presenter.
 * After construction, inject() is the only entry point, and every call reuses the presenter, model
 * and view cached by this component instance.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.NetPointModule;
import com.talvatro.tft.di.module.NetPointModule_ProvideNetPointModelFactory;
import com.talvatro.tft.di.module.NetPointModule_ProvideNetPointViewFactory;
import com.talvatro.tft.mvp.contract.NetPointContract;
import com.talvatro.tft.mvp.model.NetPointModel;
import com.talvatro.tft.mvp.model.NetPointModel_Factory;
import com.talvatro.tft.mvp.model.NetPointModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.NetPointPresenter;
import com.talvatro.tft.mvp.presenter.NetPointPresenter_Factory;
import com.talvatro.tft.mvp.presenter.NetPointPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.NetPointActivity;
import com.talvatro.tft.mvp.ui.activity.NetPointActivity_MembersInjector;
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

public final class DaggerNetPointComponent implements NetPointComponent {

    /**
     * Every provider and injector field is assigned once, inside initialize(), and never
     * reassigned, so the graph is fixed for the life of the component.
     */
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private MembersInjector<NetPointActivity> netPointActivityMembersInjector;
    private MembersInjector<NetPointPresenter> netPointPresenterMembersInjector;
    private Provider<NetPointPresenter> netPointPresenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<NetPointContract.Model> provideNetPointModelProvider;
    private Provider<NetPointModel> netPointModelProvider;
    private MembersInjector<NetPointModel> netPointModelMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<NetPointContract.View> provideNetPointViewProvider;

    /**
     * The constructor is private, so a component can only come from Builder.build(). That method
     * has already rejected a missing module or AppComponent before initialize() reads them.
     */
    private DaggerNetPointComponent(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Statement order matters because each create() call captures the current value of the fields
     * it is given. A provider must be assigned before any line that passes it on, or the factory
     * would hold null. For example, gsonProvider is set before netPointModelMembersInjector, and
     * netPointModelProvider before provideNetPointModelProvider.
     */
    private void initialize(final Builder builder) {
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The four AppComponent adapters are only stored here. Nothing is fetched until the
        // presenter is actually injected.
        this.netPointPresenterMembersInjector = NetPointPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.netPointModelMembersInjector = NetPointModel_MembersInjector.create(gsonProvider, applicationProvider);
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // DoubleCheck wraps the factory so the first get() creates the model and every later get()
        // on this component returns that same instance.
        this.netPointModelProvider = DoubleCheck.provider(NetPointModel_Factory.create(netPointModelMembersInjector, repositoryManagerProvider));
        // The module exposes the concrete NetPointModel as the contract's Model type. The result
        // is cached as well, so the presenter sees one model per component.
        this.provideNetPointModelProvider = DoubleCheck.provider(NetPointModule_ProvideNetPointModelFactory.create(builder.netPointModule, netPointModelProvider));
        this.provideNetPointViewProvider = DoubleCheck.provider(NetPointModule_ProvideNetPointViewFactory.create(builder.netPointModule));
        // The presenter is built from the cached model and view providers and then
        // member-injected. Because it is cached, every activity injected through this component
        // shares one presenter.
        this.netPointPresenterProvider = DoubleCheck.provider(NetPointPresenter_Factory.create(netPointPresenterMembersInjector, provideNetPointModelProvider, provideNetPointViewProvider));
        this.netPointActivityMembersInjector = NetPointActivity_MembersInjector.create(netPointPresenterProvider);
    }

    @Override
    public void inject(NetPointActivity netPointActivity) {
      netPointActivityMembersInjector.injectMembers(netPointActivity);
    }


    /**
     * Holds the two required inputs. Setters can be called in any order, and a repeated call
     * replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private NetPointModule netPointModule;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are missing the error names
         * NetPointModule. Either missing input fails here with IllegalStateException rather than
         * later with a NullPointerException inside a provider.
         */
        public NetPointComponent build() {
            if (netPointModule == null) {
                throw new IllegalStateException(NetPointModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetPointComponent(this);
        }

        public Builder netPointModule(NetPointModule netPointModule) {
            // A null argument fails immediately in Preconditions.checkNotNull, so build() only
            // needs to catch inputs that were never set.
            this.netPointModule = Preconditions.checkNotNull(netPointModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Adapts one AppComponent accessor to a Provider. The nested adapters below follow the same
     * pattern for application, Gson, image loader, repository manager and error handler.
     */
    public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public AppManager get() {
            // Queries AppComponent afresh on each get() with no caching, and throws
            // NullPointerException with this message if it returns null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

    public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public Gson get() {
            // Gson goes only to the model's members injector; the presenter never receives it.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

    public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public IRepositoryManager get() {
            // The repository manager is consumed only by the model factory, alongside the model's
            // members injector.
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
            // The error handler feeds only the presenter's members injector, not the model.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
