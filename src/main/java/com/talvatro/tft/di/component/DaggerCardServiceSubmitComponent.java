/*
 * Wires the card-service-submit screen: from a CardServiceSubmitModule and a shared AppComponent
 * it builds a chain of providers that ends in a presenter, and inject() places that presenter into
 * a CardServiceSubmitFragment. Builder collects both inputs, and build() refuses to continue
 * unless both are set. The private constructor then runs initialize() once. App-wide services are
 * read from the AppComponent through small adapter providers. The model, contract model, view and
 * presenter are memoized with DoubleCheck, so one component instance hands out a single copy of
 * each.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CardServiceSubmitModule;
import com.talvatro.tft.di.module.CardServiceSubmitModule_ProvideCardServiceSubmitModelFactory;
import com.talvatro.tft.di.module.CardServiceSubmitModule_ProvideCardServiceSubmitViewFactory;
import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;
import com.talvatro.tft.mvp.model.CardServiceSubmitModel;
import com.talvatro.tft.mvp.model.CardServiceSubmitModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceSubmitModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceSubmitPresenter;
import com.talvatro.tft.mvp.presenter.CardServiceSubmitPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceSubmitPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.CardServiceSubmitFragment;
import com.talvatro.tft.mvp.ui.fragment.CardServiceSubmitFragment_MembersInjector;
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

public final class DaggerCardServiceSubmitComponent implements CardServiceSubmitComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Fills the presenter's injected members with the four app-level services. It is handed to the
   * presenter factory rather than called here.
   */
  private MembersInjector<CardServiceSubmitPresenter> cardServiceSubmitPresenterMembersInjector;

  /**
   * Fills the model's injected members with Gson and the Application. It is passed to the model
   * factory together with the repository manager.
   */
  private MembersInjector<CardServiceSubmitModel> cardServiceSubmitModelMembersInjector;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardServiceSubmitModel> cardServiceSubmitModelProvider;

  private Provider<CardServiceSubmitContract.Model> provideCardServiceSubmitModelProvider;

  private Provider<CardServiceSubmitContract.View> provideCardServiceSubmitViewProvider;

  private Provider<CardServiceSubmitPresenter> cardServiceSubmitPresenterProvider;

  private MembersInjector<CardServiceSubmitFragment> cardServiceSubmitFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked that the module and the
   * AppComponent are non-null before initialize() reads them.
   */
  private DaggerCardServiceSubmitComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider receives the provider objects it depends on when it is
   * constructed. A dependency must therefore be assigned above the line that uses it. Moving
   * repositoryManagerProvider below the model factory, for example, would pass null into that
   * factory. The adapters and DoubleCheck wrappers do no work until get() is called.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardServiceSubmitPresenterMembersInjector = CardServiceSubmitPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // gsonProvider is assigned inside the argument list. The field is set and the same adapter is
    // passed on, alongside the applicationProvider that the presenter injector also uses.
    this.cardServiceSubmitModelMembersInjector = CardServiceSubmitModel_MembersInjector.create(gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent), applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() builds the model from the repository manager and its members injector, and
    // later calls return that same object.
    this.cardServiceSubmitModelProvider = DoubleCheck.provider(CardServiceSubmitModel_Factory.create(cardServiceSubmitModelMembersInjector, repositoryManagerProvider));
    // The module's provide method is given the memoized concrete model, and its own result is
    // memoized as well.
    this.provideCardServiceSubmitModelProvider = DoubleCheck.provider(CardServiceSubmitModule_ProvideCardServiceSubmitModelFactory.create(builder.cardServiceSubmitModule, cardServiceSubmitModelProvider));
    // The view comes only from the module, and memoizing it means the presenter and any later
    // caller get one result.
    this.provideCardServiceSubmitViewProvider = DoubleCheck.provider(CardServiceSubmitModule_ProvideCardServiceSubmitViewFactory.create(builder.cardServiceSubmitModule));
    // The presenter is built from the contract model and view, and its members are then filled
    // from the app-level adapters. Being memoized, it is one per component, so two fragments
    // injected through the same component would share it.
    this.cardServiceSubmitPresenterProvider = DoubleCheck.provider(CardServiceSubmitPresenter_Factory.create(cardServiceSubmitPresenterMembersInjector, provideCardServiceSubmitModelProvider, provideCardServiceSubmitViewProvider));
    this.cardServiceSubmitFragmentMembersInjector = CardServiceSubmitFragment_MembersInjector.create(cardServiceSubmitPresenterProvider);
  }

  @Override
  public void inject(CardServiceSubmitFragment fragment) {
    // The first injection triggers creation of the presenter and, through it, of the model and
    // view. Later injections reuse them.
    cardServiceSubmitFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once with a NullPointerException from checkNotNull. build() covers
   * a setter that was never called. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CardServiceSubmitModule cardServiceSubmitModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cardServiceSubmitModule(CardServiceSubmitModule cardServiceSubmitModule) {
      this.cardServiceSubmitModule = Preconditions.checkNotNull(cardServiceSubmitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with neither input set the message names
     * CardServiceSubmitModule. Each call returns a new component with its own memoized instances.
     */
    public CardServiceSubmitComponent build() {
      if (cardServiceSubmitModule == null) {
        throw new IllegalStateException(CardServiceSubmitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceSubmitComponent(this);
    }
  }

  /**
   * Forwards to the AppComponent on every get() without caching. If the AppComponent returns null,
   * this throws a NullPointerException with the given message instead of letting null into the
   * graph.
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
   * This is the one adapter used twice, shared by the presenter and model members injectors.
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
   * The image loader reaches only the presenter members injector.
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
   * The app manager likewise goes only to the presenter members injector.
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
   * Gson is consumed only by the model members injector.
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
   * The repository manager feeds only the model factory. It is fetched from the AppComponent when
   * the memoized model is first built.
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
