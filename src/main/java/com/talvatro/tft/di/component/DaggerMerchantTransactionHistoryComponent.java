/*
 * Wires the merchant transaction history screen so that the activity receives a presenter holding
 * a model and the screen's view. A Builder collects an AppComponent and the view, and build()
 * rejects either one if it is missing. initialize() then chains providers: small adapters read
 * app-wide objects (error handler, application, image loader, app manager, Gson, repository
 * manager) from the AppComponent when asked, and DoubleCheck keeps one model and one presenter per
 * component instance. inject() is the only entry point once the component is built.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MerchantTransactionHistoryContract;
import com.talvatro.tft.mvp.model.MerchantTransactionHistoryModel;
import com.talvatro.tft.mvp.model.MerchantTransactionHistoryModel_Factory;
import com.talvatro.tft.mvp.model.MerchantTransactionHistoryModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MerchantTransactionHistoryPresenter;
import com.talvatro.tft.mvp.presenter.MerchantTransactionHistoryPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MerchantTransactionHistoryPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MerchantTransactionHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantTransactionHistoryActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMerchantTransactionHistoryComponent implements MerchantTransactionHistoryComponent {
  // Every provider and injector field below is assigned once in initialize(), which the
  // constructor calls, so none is null after build() returns.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MerchantTransactionHistoryPresenter> merchantTransactionHistoryPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MerchantTransactionHistoryModel> merchantTransactionHistoryModelProvider;

  // Holds the same object as merchantTransactionHistoryModelProvider, cast to the contract type,
  // so the presenter's Model and the cached concrete model are one instance.
  private Provider<MerchantTransactionHistoryContract.Model> bindMerchantTransactionHistoryModelProvider;

  // Returns the exact view passed to Builder.view on every get().
  private Provider<MerchantTransactionHistoryContract.View> viewProvider;

  // Members injectors set fields on objects after they are constructed, while the providers create
  // or fetch the objects.
  private MembersInjector<MerchantTransactionHistoryPresenter> merchantTransactionHistoryPresenterMembersInjector;

  private MembersInjector<MerchantTransactionHistoryModel> merchantTransactionHistoryModelMembersInjector;

  private MembersInjector<MerchantTransactionHistoryActivity> merchantTransactionHistoryActivityMembersInjector;

  // Private, so the only way in is Builder.build(), which has already rejected a missing
  // AppComponent or view.
  private DaggerMerchantTransactionHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static MerchantTransactionHistoryComponent.Builder builder() {
    return new Builder();
  }

  // Steps run in dependency order because each factory keeps the provider reference it is given;
  // assigning a provider after the factory that uses it would leave that factory holding null.
  // Nothing is fetched from the AppComponent here, since the adapters only store it and call it
  // when get() runs.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // After construction, the presenter's fields receive the error handler, application, image
    // loader and app manager.
    this.merchantTransactionHistoryPresenterMembersInjector = MerchantTransactionHistoryPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's injected fields take Gson and the Application, and the application provider is
    // shared with the presenter injector.
    this.merchantTransactionHistoryModelMembersInjector = MerchantTransactionHistoryModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The factory builds the model from the repository manager and applies the members injector;
    // DoubleCheck keeps the first result, so this component hands out a single model.
    this.merchantTransactionHistoryModelProvider = DoubleCheck.provider(MerchantTransactionHistoryModel_Factory.create(merchantTransactionHistoryModelMembersInjector, repositoryManagerProvider));
    // The raw cast only widens the element type to the contract interface, and the class-level
    // unchecked and rawtypes suppression covers it.
    this.bindMerchantTransactionHistoryModelProvider = (Provider) merchantTransactionHistoryModelProvider;
    // The view is already non-null here, because Builder.view and build() both reject null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Also cached by DoubleCheck: the first get() builds the presenter from the contract model and
    // the view, and later calls return that same presenter.
    this.merchantTransactionHistoryPresenterProvider = DoubleCheck.provider(MerchantTransactionHistoryPresenter_Factory.create(merchantTransactionHistoryPresenterMembersInjector, bindMerchantTransactionHistoryModelProvider, viewProvider));
    // The activity needs only the presenter, and the rest of the wiring is reached through it.
    this.merchantTransactionHistoryActivityMembersInjector = MerchantTransactionHistoryActivity_MembersInjector.create(merchantTransactionHistoryPresenterProvider);
  }

  @Override
  public void inject(MerchantTransactionHistoryActivity activity) {
    merchantTransactionHistoryActivityMembersInjector.injectMembers(activity);
  }

  // Implements the component's Builder interface, which is why builder() can return that interface
  // type.
  public static final class Builder implements MerchantTransactionHistoryComponent.Builder {
    private AppComponent appComponent;

    private MerchantTransactionHistoryContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MerchantTransactionHistoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MerchantTransactionHistoryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MerchantTransactionHistoryContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantTransactionHistoryComponent(this);
    }
  }

  // Each adapter keeps the AppComponent and asks it again on every get(), so any caching is up to
  // the AppComponent. A null answer throws a NullPointerException with the given message. The
  // error handler feeds only the presenter injector.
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

  // The Application feeds both the presenter injector and the model injector.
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

  // Gson reaches only the model's members injector.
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

  // Only the model factory uses the repository manager.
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
