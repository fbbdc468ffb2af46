/*
 * Wires a KeywordSearchActivity to its presenter. The Builder takes a KeywordSearchModule and the
 * AppComponent, and initialize() builds providers from them once per component. Four AppComponent
 * services feed the presenter's members injector, the module supplies the view, and the presenter
 * factory combines the two; inject() then hands the cached presenter to the activity. No model or
 * repository provider is wired here, so the presenter receives only its injected services and the
 * view.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.KeywordSearchModule;
import com.talvatro.tft.di.module.KeywordSearchModule_ProvideKeywordSearchViewFactory;
import com.talvatro.tft.mvp.contract.KeywordSearchContract;
import com.talvatro.tft.mvp.presenter.KeywordSearchPresenter;
import com.talvatro.tft.mvp.presenter.KeywordSearchPresenter_Factory;
import com.talvatro.tft.mvp.presenter.KeywordSearchPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.KeywordSearchActivity;
import com.talvatro.tft.mvp.ui.activity.KeywordSearchActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKeywordSearchComponent implements KeywordSearchComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<KeywordSearchPresenter> keywordSearchPresenterMembersInjector;

  private Provider<KeywordSearchContract.View> provideKeywordSearchViewProvider;

  private Provider<KeywordSearchPresenter> keywordSearchPresenterProvider;

  private MembersInjector<KeywordSearchActivity> keywordSearchActivityMembersInjector;

  // The constructor is private; the only way in is builder().build(), which ensures both inputs
  // are set before initialize() reads them.
  private DaggerKeywordSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These four providers must be assigned before the presenter members injector is created,
    // because that injector captures them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.keywordSearchPresenterMembersInjector = KeywordSearchPresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // DoubleCheck ensures the module's view method runs at most once per component, so the
    // presenter and any later request share one view object; the raw (Provider) cast only adjusts
    // the static type.
    this.provideKeywordSearchViewProvider = DoubleCheck.provider((Provider) KeywordSearchModule_ProvideKeywordSearchViewFactory.create(builder.keywordSearchModule));
    // The presenter depends only on its members injector and the view; DoubleCheck caches it, so
    // every activity injected through this component gets the same instance.
    this.keywordSearchPresenterProvider = DoubleCheck.provider((Provider) KeywordSearchPresenter_Factory.create(keywordSearchPresenterMembersInjector, provideKeywordSearchViewProvider));
    this.keywordSearchActivityMembersInjector = KeywordSearchActivity_MembersInjector.create(keywordSearchPresenterProvider);
  }

  @Override
  public void inject(KeywordSearchActivity activity) {
    // Reads keywordSearchPresenterProvider through the activity members injector; repeated calls
    // do not create a new presenter.
    keywordSearchActivityMembersInjector.injectMembers(activity);
  }

  // A concrete builder with no interface; both setters reject null at once with
  // NullPointerException, and build() throws IllegalStateException for any input never set.
  public static final class Builder {
    private KeywordSearchModule keywordSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder keywordSearchModule(KeywordSearchModule keywordSearchModule) {
      this.keywordSearchModule = Preconditions.checkNotNull(keywordSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KeywordSearchComponent build() {
      // The module is checked first, so with nothing set the error names KeywordSearchModule.
      if (keywordSearchModule == null) {
        throw new IllegalStateException(KeywordSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKeywordSearchComponent(this);
    }
  }

  // Each nested provider forwards to one AppComponent method on every get() without caching and
  // turns a null result into a NullPointerException; only appManager, imageLoader, application and
  // rxErrorHandler are needed here.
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
