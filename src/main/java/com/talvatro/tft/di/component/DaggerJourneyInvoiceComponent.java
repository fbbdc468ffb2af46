/*
 * Builds the object graph for a JourneyInvoiceFragment. A Builder collects the fragment's view and
 * the app-wide AppComponent, build() validates both and passes them to the private constructor,
 * and initialize() turns them into a chain of providers once. Small nested providers read shared
 * services such as Gson, Application and the repository manager from the AppComponent, feed the
 * model and presenter factories, and inject() finally sets the presenter on a fragment. The model
 * and presenter are each created at most once per component instance, so every fragment injected
 * through the same component receives the same presenter.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.JourneyInvoiceContract;
import com.talvatro.tft.mvp.model.JourneyInvoiceModel;
import com.talvatro.tft.mvp.model.JourneyInvoiceModel_Factory;
import com.talvatro.tft.mvp.model.JourneyInvoiceModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.JourneyInvoicePresenter;
import com.talvatro.tft.mvp.presenter.JourneyInvoicePresenter_Factory;
import com.talvatro.tft.mvp.presenter.JourneyInvoicePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.JourneyInvoiceFragment;
import com.talvatro.tft.mvp.ui.fragment.JourneyInvoiceFragment_MembersInjector;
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
public final class DaggerJourneyInvoiceComponent implements JourneyInvoiceComponent {
  // Each provider field below is assigned only by initialize(), which runs once from the
  // constructor.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<JourneyInvoicePresenter> journeyInvoicePresenterMembersInjector;

  private Provider<JourneyInvoicePresenter> journeyInvoicePresenterProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<JourneyInvoiceModel> journeyInvoiceModelMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<JourneyInvoiceModel> journeyInvoiceModelProvider;

  private Provider<JourneyInvoiceContract.Model> bindJourneyInvoiceModelProvider;

  private Provider<JourneyInvoiceContract.View> viewProvider;

  private MembersInjector<JourneyInvoiceFragment> journeyInvoiceFragmentMembersInjector;

  private DaggerJourneyInvoiceComponent(Builder builder) {
    // All wiring happens here, so a component is fully usable as soon as build() returns.
    initialize(builder);
  }

  // Returns the interface type, so callers set view and appComponent through
  // JourneyInvoiceComponent.Builder; both are required before build().
  public static JourneyInvoiceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These four AppComponent-backed providers must exist before the presenter members injector is
    // created a few lines down, since it is handed the provider references rather than values;
    // each one asks the AppComponent again on every get().
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.journeyInvoicePresenterMembersInjector = JourneyInvoicePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's members injector needs the gson and application providers; applicationProvider
    // is reused here rather than wrapped a second time.
    this.journeyInvoiceModelMembersInjector = JourneyInvoiceModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck caches the first model the factory produces, so every later get() on this
    // component returns that same JourneyInvoiceModel.
    this.journeyInvoiceModelProvider = DoubleCheck.provider(JourneyInvoiceModel_Factory.create(journeyInvoiceModelMembersInjector, repositoryManagerProvider));
    // A raw cast, not a new provider: asking for JourneyInvoiceContract.Model yields the very
    // instance cached by journeyInvoiceModelProvider.
    this.bindJourneyInvoiceModelProvider = (Provider) journeyInvoiceModelProvider;
    // Wraps the view passed to the builder; get() always returns that same object, which build()
    // has already checked is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Created last among the providers because it needs the presenter members injector, the model
    // binding and the view provider; DoubleCheck makes the presenter a single instance per
    // component.
    this.journeyInvoicePresenterProvider = DoubleCheck.provider(JourneyInvoicePresenter_Factory.create(journeyInvoicePresenterMembersInjector, bindJourneyInvoiceModelProvider, viewProvider));
    this.journeyInvoiceFragmentMembersInjector = JourneyInvoiceFragment_MembersInjector.create(journeyInvoicePresenterProvider);
  }

  @Override
  public void inject(JourneyInvoiceFragment fragment) {
    // Sets the fragment's injected fields from journeyInvoicePresenterProvider; calling this for
    // two fragments on one component gives both the same presenter.
    journeyInvoiceFragmentMembersInjector.injectMembers(fragment);
  }

  // Holds the two required inputs until build(); the setters reject null immediately through
  // Preconditions.checkNotNull, which throws NullPointerException.
  public static final class Builder implements JourneyInvoiceComponent.Builder {
    private JourneyInvoiceContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(JourneyInvoiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JourneyInvoiceComponent build() {
      // appComponent is checked before view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(JourneyInvoiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerJourneyInvoiceComponent(this);
    }
  }

  // Adapts one AppComponent method to a Provider without caching: each get() calls
  // repositoryManager() again and throws NullPointerException with the given message if it returns
  // null. The sibling classes below follow the same pattern for gson, appManager, imageLoader,
  // application and rxErrorHandler.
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
