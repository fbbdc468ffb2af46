/*
 * Assembles the dependencies for the account dealing list screen using Dagger. Builder gathers an
 * AccountDealingListModule and an AppComponent, and initialize threads them into providers for the
 * model, its contract-typed form, the view and the presenter. inject then writes that presenter
 * into an AccountDealingListActivity. Services such as the error handler, image loader and
 * repository manager are fetched from the AppComponent on demand, whereas the four
 * DoubleCheck-wrapped providers remember their first result for the lifetime of this component.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AccountDealingListModule;
import com.talvatro.tft.di.module.AccountDealingListModule_ProvideAccountDealingListModelFactory;
import com.talvatro.tft.di.module.AccountDealingListModule_ProvideAccountDealingListViewFactory;
import com.talvatro.tft.mvp.contract.AccountDealingListContract;
import com.talvatro.tft.mvp.model.AccountDealingListModel;
import com.talvatro.tft.mvp.model.AccountDealingListModel_Factory;
import com.talvatro.tft.mvp.model.AccountDealingListModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.AccountDealingListPresenter;
import com.talvatro.tft.mvp.presenter.AccountDealingListPresenter_Factory;
import com.talvatro.tft.mvp.presenter.AccountDealingListPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AccountDealingListActivity;
import com.talvatro.tft.mvp.ui.activity.AccountDealingListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAccountDealingListComponent implements AccountDealingListComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AccountDealingListPresenter> accountDealingListPresenterMembersInjector;

  private MembersInjector<AccountDealingListModel> accountDealingListModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountDealingListModel> accountDealingListModelProvider;

  /**
   * Produced by the module from the concrete model, in the AccountDealingListContract.Model type
   * the presenter factory expects.
   */
  private Provider<AccountDealingListContract.Model> provideAccountDealingListModelProvider;

  private Provider<AccountDealingListContract.View> provideAccountDealingListViewProvider;

  private Provider<AccountDealingListPresenter> accountDealingListPresenterProvider;

  private MembersInjector<AccountDealingListActivity> accountDealingListActivityMembersInjector;

  /**
   * Called only by Builder.build, so builder.appComponent and builder.accountDealingListModule are
   * known to be non-null when initialize reads them.
   */
  private DaggerAccountDealingListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the references it is given at create time, so the sequence is fixed by
   * dependency. The four AppComponent wrappers come first, then the injectors that use them, then
   * the model, the module outputs, the presenter, and finally the activity injector.
   */
  private void initialize(final Builder builder) {
    // A wrapper re-queries the AppComponent on each get(), so any sharing of these services is
    // decided there, not here.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.accountDealingListPresenterMembersInjector = AccountDealingListPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The gson wrapper is created and stored in gsonProvider in the same expression that passes it
    // on; the model injector gets it together with the application provider created above.
    this.accountDealingListModelMembersInjector = AccountDealingListModel_MembersInjector.create(gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent), applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory combines field injection with the repository manager. DoubleCheck then
    // keeps the first instance, so the model is built at most once per component.
    this.accountDealingListModelProvider = DoubleCheck.provider(AccountDealingListModel_Factory.create(accountDealingListModelMembersInjector, repositoryManagerProvider));
    this.provideAccountDealingListModelProvider = DoubleCheck.provider(AccountDealingListModule_ProvideAccountDealingListModelFactory.create(builder.accountDealingListModule, accountDealingListModelProvider));
    // The view provider depends on the module alone and, once read, returns the same view for the
    // rest of this component's life.
    this.provideAccountDealingListViewProvider = DoubleCheck.provider(AccountDealingListModule_ProvideAccountDealingListViewFactory.create(builder.accountDealingListModule));
    // Because the model and view providers it receives are cached, the presenter and each of its
    // collaborators exist once per component.
    this.accountDealingListPresenterProvider = DoubleCheck.provider(AccountDealingListPresenter_Factory.create(accountDealingListPresenterMembersInjector, provideAccountDealingListModelProvider, provideAccountDealingListViewProvider));
    this.accountDealingListActivityMembersInjector = AccountDealingListActivity_MembersInjector.create(accountDealingListPresenterProvider);
  }

  @Override
  public void inject(AccountDealingListActivity activity) {
    // Delegates to the activity's members injector, which reads the presenter from the cached
    // provider; a second call on the same component reuses that presenter.
    accountDealingListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must run before build. The order between them does not matter, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    private AccountDealingListModule accountDealingListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so with neither set the IllegalStateException
     * names only AccountDealingListModule.
     */
    public AccountDealingListComponent build() {
      if (accountDealingListModule == null) {
        throw new IllegalStateException(AccountDealingListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountDealingListComponent(this);
    }

    public Builder accountDealingListModule(AccountDealingListModule accountDealingListModule) {
      // Passing null fails here with NullPointerException rather than at build.
      this.accountDealingListModule = Preconditions.checkNotNull(accountDealingListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

  /**
   * Bridges AppComponent.appManager() to a Provider. It holds no instance, and a null from the
   * accessor becomes a NullPointerException with the shown message.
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
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

  }

  /**
   * Only the presenter's members injector consumes this provider; the model injector takes gson
   * and the application instead.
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

}
