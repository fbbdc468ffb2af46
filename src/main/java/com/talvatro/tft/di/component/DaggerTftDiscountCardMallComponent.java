/*
 * Assembles a model, a presenter and a caller-supplied view, and hands the presenter to a
 * DiscountCardHallActivity. Shared services such as the error handler, Gson and the repository
 * manager are borrowed from an outer AppComponent. The required call order is builder(), then
 * appComponent(...) and view(...) in either order, then build(), then inject(activity). build()
 * runs initialize() once to wire every provider. The model and the presenter are each wrapped in
 * DoubleCheck, so one component hands out a single model and a single presenter however many times
 * inject() runs.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftDiscountCardMallContract;
import com.talvatro.tft.mvp.model.TftDiscountCardMallModel;
import com.talvatro.tft.mvp.model.TftDiscountCardMallModel_Factory;
import com.talvatro.tft.mvp.model.TftDiscountCardMallModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.TftDiscountCardMallPresenter;
import com.talvatro.tft.mvp.presenter.TftDiscountCardMallPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TftDiscountCardMallPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.DiscountCardHallActivity;
import com.talvatro.tft.mvp.ui.activity.DiscountCardHallActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerTftDiscountCardMallComponent implements TftDiscountCardMallComponent {
  /**
   * Every provider and injector field below is assigned once, inside initialize(), and never
   * reassigned.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<TftDiscountCardMallPresenter> tftDiscountCardMallPresenterMembersInjector;

  private Provider<TftDiscountCardMallPresenter> tftDiscountCardMallPresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TftDiscountCardMallModel> tftDiscountCardMallModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the model is created on first request and that same instance is
   * returned to every later request on this component.
   */
  private Provider<TftDiscountCardMallModel> tftDiscountCardMallModelProvider;

  /**
   * This is the same object as tftDiscountCardMallModelProvider, only typed as the contract
   * interface, so the presenter receives the cached model rather than a fresh one.
   */
  private Provider<TftDiscountCardMallContract.Model> bindTftDiscountCardMallModelProvider;

  /**
   * Always yields the exact view instance that was given to the Builder.
   */
  private Provider<TftDiscountCardMallContract.View> viewProvider;

  private MembersInjector<DiscountCardHallActivity> discountCardHallActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing AppComponent or
   * view.
   */
  private DaggerTftDiscountCardMallComponent(Builder builder) {
    initialize(builder);
  }

  public static TftDiscountCardMallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The statements run in dependency order: each provider exists before it is passed to a factory
   * or injector that needs it. Moving the presenter provider above the model provider, for
   * example, would pass a null into the presenter factory. The unchecked warning covers the raw
   * casts below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    com_jess_arms_di_component_AppComponent_appManager appManager =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.appManagerProvider = appManager;
    // The presenter's members come from four AppComponent services: the error handler, the
    // application, the image loader and the app manager.
    this.tftDiscountCardMallPresenterMembersInjector =
        TftDiscountCardMallPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManager);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's members are filled from Gson and the application, both read from the
    // AppComponent each time they are requested.
    this.tftDiscountCardMallModelMembersInjector =
        TftDiscountCardMallModel_MembersInjector.create(gsonProvider, applicationProvider);
    com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.repositoryManagerProvider = repositoryManager;
    // The model factory gets its members injector and the repository manager, and DoubleCheck
    // turns the factory into a per-component single instance.
    this.tftDiscountCardMallModelProvider =
        DoubleCheck.provider(
            TftDiscountCardMallModel_Factory.create(
                tftDiscountCardMallModelMembersInjector, repositoryManager));
    this.bindTftDiscountCardMallModelProvider = (Provider) tftDiscountCardMallModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // This cast relies on InstanceFactory being a Factory, which is the type the presenter factory
    // is given here.
    Factory viewFactory = (Factory) viewProvider;
    // The presenter is cached too. The first get() builds it from its members injector, the
    // contract model and the view, and later calls return that same presenter. Two activities
    // injected from one component would therefore share it.
    this.tftDiscountCardMallPresenterProvider =
        DoubleCheck.provider(
            TftDiscountCardMallPresenter_Factory.create(
                tftDiscountCardMallPresenterMembersInjector,
                bindTftDiscountCardMallModelProvider,
                viewFactory));
    // Built from the cached presenter provider alone, so injection never creates a second
    // presenter for this component.
    this.discountCardHallActivityMembersInjector =
        DiscountCardHallActivity_MembersInjector.create(tftDiscountCardMallPresenterProvider);
  }

  /**
   * Fills the activity's injected members. Calling it again, or on another activity, reuses the
   * presenter already cached by this component.
   */
  @Override
  public void inject(DiscountCardHallActivity activity) {
    discountCardHallActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. Each setter returns this for chaining.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder implements TftDiscountCardMallComponent.Builder {
    private AppComponent appComponent;

    private TftDiscountCardMallContract.View view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once, so a null argument is reported here
      // rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TftDiscountCardMallContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TftDiscountCardMallComponent build() {
      // This check only catches a setter that was never called, because a null argument already
      // failed inside the setter.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TftDiscountCardMallContract.View.class.getCanonicalName() + " must be set");
      }
      // Each build() produces a separate component with its own cached model and presenter.
      return new DaggerTftDiscountCardMallComponent(this);
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider. get() calls rxErrorHandler() on every request
   * without caching the result, and throws NullPointerException with the given message if it
   * returns null.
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(): no caching, and a null result becomes a NullPointerException.
   */
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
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

  /**
   * Passed directly to the presenter's members injector in initialize(). Every get() asks the
   * AppComponent again.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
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

  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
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
   * Feeds the model factory. A null repository manager from the AppComponent fails with
   * NullPointerException instead of reaching the model.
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
}
