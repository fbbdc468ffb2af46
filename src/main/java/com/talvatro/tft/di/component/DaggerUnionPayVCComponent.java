/*
 * Wires InputUnionPayVCActivity to a UnionPayVCPresenter built from the UnionPayVerifyCodeContract
 * model and view. The repository manager from the AppComponent feeds UnionPayVCModel, which
 * UnionPayVCModule exposes as the contract Model next to its View. The presenter takes these two
 * bindings plus the error handler, application and app manager directly as constructor arguments,
 * with a no-op members injector. The model, both module bindings and the presenter are memoized,
 * so one component instance yields one of each.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.UnionPayVCModule;
import com.talvatro.tft.di.module.UnionPayVCModule_ProvidedUnionPayVCModelFactory;
import com.talvatro.tft.di.module.UnionPayVCModule_ProvidedUnionPayVCViewFactory;
import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;
import com.talvatro.tft.mvp.model.UnionPayVCModel;
import com.talvatro.tft.mvp.model.UnionPayVCModel_Factory;
import com.talvatro.tft.mvp.presenter.UnionPayVCPresenter;
import com.talvatro.tft.mvp.presenter.UnionPayVCPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.InputUnionPayVCActivity;
import com.talvatro.tft.mvp.ui.activity.InputUnionPayVCActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerUnionPayVCComponent implements UnionPayVCComponent {
  /**
   * Memoized, so the first get() builds the presenter and later calls on this component return
   * that same instance.
   */
  private Provider<UnionPayVCPresenter> unionPayVCPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UnionPayVCModel> unionPayVCModelProvider;

  /**
   * The contract-typed model binding the module derives from unionPayVCModelProvider; it is cached
   * after the first get().
   */
  private Provider<UnionPayVerifyCodeContract.Model> providedUnionPayVCModelProvider;

  private Provider<UnionPayVerifyCodeContract.View> providedUnionPayVCViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Injects the activity's members using unionPayVCPresenterProvider.
   */
  private MembersInjector<InputUnionPayVCActivity> inputUnionPayVCActivityMembersInjector;

  private DaggerUnionPayVCComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model chain is built first, then the service providers, then the presenter factory that
   * needs all of them. Each create call receives the field values current at that moment, so a
   * provider assigned later would reach its factory as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // No members are injected into the model; the repository manager provider is its only input.
    this.unionPayVCModelProvider =
        DoubleCheck.provider(
            UnionPayVCModel_Factory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider));
    this.providedUnionPayVCModelProvider =
        DoubleCheck.provider(
            UnionPayVCModule_ProvidedUnionPayVCModelFactory.create(
                builder.unionPayVCModule, unionPayVCModelProvider));
    this.providedUnionPayVCViewProvider =
        DoubleCheck.provider(
            UnionPayVCModule_ProvidedUnionPayVCViewFactory.create(builder.unionPayVCModule));
    // The presenter takes only three services from the AppComponent; this component never requests
    // an image loader.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The services arrive as constructor arguments, so MembersInjectors.noOp() leaves nothing to
    // inject after construction.
    this.unionPayVCPresenterProvider =
        DoubleCheck.provider(
            UnionPayVCPresenter_Factory.create(
                MembersInjectors.noOp(),
                providedUnionPayVCModelProvider,
                providedUnionPayVCViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
    this.inputUnionPayVCActivityMembersInjector =
        InputUnionPayVCActivity_MembersInjector.create(unionPayVCPresenterProvider);
  }

  @Override
  public void inject(InputUnionPayVCActivity activity) {
    // Requesting the presenter here is what first creates the model, view and presenter, because
    // initialize never calls get() on any memoized provider.
    inputUnionPayVCActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters fail fast with a NullPointerException on null; build() separately rejects any
   * setter that was never called.
   */
  public static final class Builder {
    private UnionPayVCModule unionPayVCModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder unionPayVCModule(UnionPayVCModule unionPayVCModule) {
      this.unionPayVCModule = Preconditions.checkNotNull(unionPayVCModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * With neither dependency set, the exception names UnionPayVCModule because that check runs
     * first.
     */
    public UnionPayVCComponent build() {
      if (unionPayVCModule == null) {
        throw new IllegalStateException(UnionPayVCModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnionPayVCComponent(this);
    }
  }

  /**
   * Delegates to AppComponent.repositoryManager() on every get() and rejects a null result with a
   * NullPointerException carrying the message shown.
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
   * Applies the same delegation and null check to the error handler passed to the presenter
   * constructor.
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
   * Applies the same pattern to the app manager, the last of the presenter's constructor services.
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
}
