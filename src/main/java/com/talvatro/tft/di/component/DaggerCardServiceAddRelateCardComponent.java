/*
 * Wires the add-relate-card screen by building a provider graph from an application-level
 * AppComponent and a view supplied from outside, then filling the activity's injected fields. The
 * Builder collects both inputs, and build() checks them and runs initialize(). initialize()
 * creates a memoized model and a memoized presenter for this component. The presenter is built
 * from that model, the view and four app-wide services. inject() lets the activity's members
 * injector take the presenter from that provider, and the nested provider classes read services
 * from AppComponent on each call.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceAddRelateCardContract;
import com.talvatro.tft.mvp.model.CardServiceAddRelateCardModel;
import com.talvatro.tft.mvp.model.CardServiceAddRelateCardModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceAddRelateCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceAddRelateCardPresenter;
import com.talvatro.tft.mvp.presenter.CardServiceAddRelateCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceAddRelateCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardServiceAddRelateCardActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceAddRelateCardActivity_MembersInjector;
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

public final class DaggerCardServiceAddRelateCardComponent implements CardServiceAddRelateCardComponent {
  /**
   * Contract-typed alias of cardServiceAddRelateCardModelProvider. Both fields point at the same
   * object, so the presenter receives the one cached model.
   */
  private Provider<CardServiceAddRelateCardContract.Model> bindCardServiceAddRelateCardModelProvider;

  private Provider<CardServiceAddRelateCardContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Handed to the presenter factory, which uses it to fill the presenter's fields from the four
   * app-level providers.
   */
  private MembersInjector<CardServiceAddRelateCardPresenter> cardServiceAddRelateCardPresenterMembersInjector;

  private Provider<CardServiceAddRelateCardPresenter> cardServiceAddRelateCardPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<CardServiceAddRelateCardModel> cardServiceAddRelateCardModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CardServiceAddRelateCardModel> cardServiceAddRelateCardModelProvider;

  private MembersInjector<CardServiceAddRelateCardActivity> cardServiceAddRelateCardActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerCardServiceAddRelateCardComponent(Builder builder) {
    initialize(builder);
  }

  public static CardServiceAddRelateCardComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.cardServiceAddRelateCardPresenterMembersInjector =
        CardServiceAddRelateCardPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.cardServiceAddRelateCardModelMembersInjector =
        CardServiceAddRelateCardModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes the model a per-component singleton: the first get() creates it, and later
    // calls from any thread return the same instance. Two components built for two activities get
    // two separate models.
    this.cardServiceAddRelateCardModelProvider =
        DoubleCheck.provider(
            CardServiceAddRelateCardModel_Factory.create(
                cardServiceAddRelateCardModelMembersInjector, repositoryManagerProvider));
    // Generic types are invariant, so the concrete-model provider can only be reused as a Provider
    // of the contract Model through a raw cast. This is why initialize suppresses unchecked
    // warnings.
    this.bindCardServiceAddRelateCardModelProvider = (Provider) cardServiceAddRelateCardModelProvider;
    // Wraps the view given to the Builder as a fixed-value provider, so every get() returns that
    // same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Also memoized, so repeated injections through this component reuse one presenter, along with
    // the model and view it was created with.
    this.cardServiceAddRelateCardPresenterProvider =
        DoubleCheck.provider(
            CardServiceAddRelateCardPresenter_Factory.create(
                cardServiceAddRelateCardPresenterMembersInjector,
                bindCardServiceAddRelateCardModelProvider,
                viewProvider));
    this.cardServiceAddRelateCardActivityMembersInjector =
        CardServiceAddRelateCardActivity_MembersInjector.create(
            cardServiceAddRelateCardPresenterProvider);
  }

  /**
   * Creates nothing by itself. The memoized presenter and model come into being on their first
   * get(), which is reached through the activity's injector.
   */
  @Override
  public void inject(CardServiceAddRelateCardActivity activity) {
    cardServiceAddRelateCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters can be called in any order, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder implements CardServiceAddRelateCardComponent.Builder {
    private AppComponent appComponent;

    private CardServiceAddRelateCardContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, so a bad value surfaces at the call site
      // rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CardServiceAddRelateCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Example: after only appComponent(...) is set, build() throws IllegalStateException with the
     * View interface's canonical name followed by " must be set". The builder keeps its state and
     * can still be completed.
     */
    @Override
    public CardServiceAddRelateCardComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardServiceAddRelateCardContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceAddRelateCardComponent(this);
    }
  }

  // Each provider below forwards to the matching AppComponent accessor and rejects null results.
  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent again on every call and caches nothing itself. A null from the accessor
     * becomes a NullPointerException carrying the message shown.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
