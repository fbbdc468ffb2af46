/*
 * Wires the dependencies of CardServiceInfoInputFragment. The builder collects a view and an
 * AppComponent, initialize turns them into a chain of Provider objects, and inject hands the
 * fragment to a members injector built on the presenter provider. App-wide services such as Gson,
 * the Application, the repository manager, the error handler, the image loader and the app manager
 * arrive through small adapter providers that ask the AppComponent on every get. The model and the
 * presenter are each wrapped in DoubleCheck, so one component instance yields at most one of each.
 * Nothing is built in initialize itself; objects appear only when a provider's get is first
 * called.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceInfoInputContract;
import com.talvatro.tft.mvp.model.CardServiceInfoInputModel;
import com.talvatro.tft.mvp.model.CardServiceInfoInputModel_Factory;
import com.talvatro.tft.mvp.model.CardServiceInfoInputModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardServiceInfoInputPresenter;
import com.talvatro.tft.mvp.presenter.CardServiceInfoInputPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardServiceInfoInputPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.CardServiceInfoInputFragment;
import com.talvatro.tft.mvp.ui.fragment.CardServiceInfoInputFragment_MembersInjector;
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

public final class DaggerCardServiceInfoInputComponent implements CardServiceInfoInputComponent {
  /**
   * Refers to the very same provider object as cardServiceInfoInputModelProvider, typed as the
   * contract's Model, so the presenter receives the cached model rather than a second instance.
   */
  private Provider<CardServiceInfoInputContract.Model> bindCardServiceInfoInputModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<CardServiceInfoInputModel> cardServiceInfoInputModelMembersInjector;

  private Provider<CardServiceInfoInputModel> cardServiceInfoInputModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<CardServiceInfoInputPresenter> cardServiceInfoInputPresenterMembersInjector;

  private Provider<CardServiceInfoInputPresenter> cardServiceInfoInputPresenterProvider;

  /**
   * Always returns the view passed to the builder; no new view is made per request.
   */
  private Provider<CardServiceInfoInputContract.View> viewProvider;

  private MembersInjector<CardServiceInfoInputFragment> cardServiceInfoInputFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already refused a missing view or AppComponent,
   * so initialize can read both without null checks.
   */
  private DaggerCardServiceInfoInputComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers can configure the builder only through the methods
   * CardServiceInfoInputComponent.Builder declares.
   */
  public static CardServiceInfoInputComponent.Builder builder() {
    return new DaggerCardServiceInfoInputComponent.Builder();
  }

  /**
   * Each field must be assigned before it is passed to a create call, because create receives the
   * field's current value. Moving the gsonProvider assignment below the model members injector,
   * for example, would hand that injector null.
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
    // The presenter's injected services are the error handler, application, image loader and app
    // manager, and each is fetched from the AppComponent whenever injection runs.
    this.cardServiceInfoInputPresenterMembersInjector =
        CardServiceInfoInputPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.cardServiceInfoInputModelMembersInjector =
        CardServiceInfoInputModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first object the factory returns and gives back that same object on
    // every later get, so the model is a single instance per component.
    this.cardServiceInfoInputModelProvider =
        DoubleCheck.provider(
            CardServiceInfoInputModel_Factory.create(
                cardServiceInfoInputModelMembersInjector, repositoryManagerProvider));
    // The raw cast changes only the static type; both fields point at one provider and therefore
    // at one cached model.
    this.bindCardServiceInfoInputModelProvider = (Provider) cardServiceInfoInputModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is cached the same way, and it is given the cast model provider together with
    // the fixed view provider.
    this.cardServiceInfoInputPresenterProvider =
        DoubleCheck.provider(
            CardServiceInfoInputPresenter_Factory.create(
                cardServiceInfoInputPresenterMembersInjector,
                bindCardServiceInfoInputModelProvider,
                viewProvider));
    this.cardServiceInfoInputFragmentMembersInjector =
        CardServiceInfoInputFragment_MembersInjector.create(cardServiceInfoInputPresenterProvider);
  }

  @Override
  public void inject(CardServiceInfoInputFragment fragment) {
    cardServiceInfoInputFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder implements CardServiceInfoInputComponent.Builder {
    private CardServiceInfoInputContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(CardServiceInfoInputContract.View view) {
      // checkNotNull throws NullPointerException at once, so a null view fails here rather than
      // later at build or during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CardServiceInfoInputComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardServiceInfoInputContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardServiceInfoInputComponent(this);
    }
  }

  /**
   * Adapts AppComponent.gson to a Provider. It keeps no cache, so every get calls the AppComponent
   * again, and a null result throws NullPointerException with the message shown.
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
   * Same pattern; the Application goes to both the presenter and the model injectors.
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
   * Feeds the repository manager to the model factory only.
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

  /**
   * Supplies the error handler to the presenter injector only.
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
}
