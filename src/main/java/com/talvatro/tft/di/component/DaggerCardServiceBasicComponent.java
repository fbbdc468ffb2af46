/*
 * Wires the basic card-service fragment to a presenter, model and view. The Builder collects an
 * AppComponent and a CardServiceBasicModule, and build() rejects a missing one. The private
 * constructor then runs initialize once to chain providers together. App-wide objects come from
 * the AppComponent through nested adapters that ask it again on each get() and reject null. The
 * model, the module's model and view bindings and the presenter are wrapped in DoubleCheck, so one
 * component hands out one instance of each, created lazily when inject() first pulls the
 * presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CardServiceBasicModule;
import com.talvatro.tft.di.module.CardServiceBasicModule_ProvideCardServiceBasicModelFactory;
import com.talvatro.tft.di.module.CardServiceBasicModule_ProvideCardServiceBasicViewFactory;
import com.talvatro.tft.mvp.contract.CardServiceBasicContract;
import com.talvatro.tft.mvp.model.CardServiceBasicModel;
import com.talvatro.tft.mvp.model.CardServiceBasicModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceBasicModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceBasicPresenter;
import com.talvatro.tft.mvp.presenter.CardServiceBasicPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceBasicPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.CardServiceBasicFragment;
import com.talvatro.tft.mvp.ui.fragment.CardServiceBasicFragment_MembersInjector;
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

/**
 * Each field below is assigned once, in initialize, and never changed afterwards, so the wiring is
 * fixed for the component's lifetime.
 */
public final class DaggerCardServiceBasicComponent implements CardServiceBasicComponent {
  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Member injectors only run once their target exists: the presenter's and model's are handed to
   * factories below, and the fragment's is run by inject().
   */
  private MembersInjector<CardServiceBasicPresenter> cardServiceBasicPresenterMembersInjector;

  private MembersInjector<CardServiceBasicModel> cardServiceBasicModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardServiceBasicModel> cardServiceBasicModelProvider;

  private Provider<CardServiceBasicContract.Model> provideCardServiceBasicModelProvider;

  private Provider<CardServiceBasicContract.View> provideCardServiceBasicViewProvider;

  private Provider<CardServiceBasicPresenter> cardServiceBasicPresenterProvider;

  private MembersInjector<CardServiceBasicFragment> cardServiceBasicFragmentMembersInjector;

  /**
   * Private so that construction goes through Builder.build(), which has already ensured both
   * builder fields are non-null before initialize reads them.
   */
  private DaggerCardServiceBasicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because factories capture the provider values passed to them, so each field must
   * be assigned before a later line uses it; moving the repositoryManagerProvider line below the
   * model line would give the model factory null.
   */
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.cardServiceBasicPresenterMembersInjector = CardServiceBasicPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.cardServiceBasicModelMembersInjector = CardServiceBasicModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model built, so every later get() on this provider, including
    // from the module binding, returns that object.
    this.cardServiceBasicModelProvider = DoubleCheck.provider(CardServiceBasicModel_Factory.create(cardServiceBasicModelMembersInjector, repositoryManagerProvider));
    // The module method receives the cached model and is itself wrapped, so it runs at most once
    // per component.
    this.provideCardServiceBasicModelProvider = DoubleCheck.provider(CardServiceBasicModule_ProvideCardServiceBasicModelFactory.create(builder.cardServiceBasicModule, cardServiceBasicModelProvider));
    this.provideCardServiceBasicViewProvider = DoubleCheck.provider(CardServiceBasicModule_ProvideCardServiceBasicViewFactory.create(builder.cardServiceBasicModule));
    // The presenter factory gets its member injector alongside the model and view providers; the
    // wrapper makes the presenter a single instance per component.
    this.cardServiceBasicPresenterProvider = DoubleCheck.provider(CardServiceBasicPresenter_Factory.create(cardServiceBasicPresenterMembersInjector, provideCardServiceBasicModelProvider, provideCardServiceBasicViewProvider));
    this.cardServiceBasicFragmentMembersInjector = CardServiceBasicFragment_MembersInjector.create(cardServiceBasicPresenterProvider);
  }

  @Override
  public void inject(CardServiceBasicFragment fragment) {
    // The first call builds the presenter and, through it, the model and view; two fragments
    // injected by one component would share that presenter.
    cardServiceBasicFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CardServiceBasicModule cardServiceBasicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails at once with a NullPointerException on null instead of leaving it for build() to
     * report.
     */
    public Builder cardServiceBasicModule(CardServiceBasicModule cardServiceBasicModule) {
      this.cardServiceBasicModule = Preconditions.checkNotNull(cardServiceBasicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names only CardServiceBasicModule.
     */
    public CardServiceBasicComponent build() {
      if (cardServiceBasicModule == null) {
        throw new IllegalStateException(CardServiceBasicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceBasicComponent(this);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider with no cache of its own; the sibling classes
   * below follow the same pattern.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from the AppComponent surfaces here as a NullPointerException when the dependency
      // is first needed, not when the component is built.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter's member injector.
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
   * Consumed by both the presenter's and the model's member injectors, each of which calls
   * application() through this adapter.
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

  /**
   * Feeds the model factory, the only consumer of the repository manager in this component.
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
