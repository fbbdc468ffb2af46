/*
 * Wires the object graph for DiscountCardHallListFragment. The fragment's presenter is built from
 * a model and a view that come from HallDiscountCardModule, plus services read from an
 * AppComponent. Callers use builder(), set both the module and the AppComponent, call build(),
 * then call inject(fragment). initialize() creates the providers in dependency order once, and the
 * model, view and presenter are cached so each exists at most once per component. Unlike the
 * activity components, the presenter here only has an error handler injected into its members.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.HallDiscountCardModule;
import com.talvatro.tft.di.module.HallDiscountCardModule_ProvideHallDiscountCardModelFactory;
import com.talvatro.tft.di.module.HallDiscountCardModule_ProvideHallDiscountCardViewFactory;
import com.talvatro.tft.mvp.contract.HallDiscountCardContract;
import com.talvatro.tft.mvp.model.HallDiscountCardModel;
import com.talvatro.tft.mvp.model.HallDiscountCardModel_Factory;
import com.talvatro.tft.mvp.model.HallDiscountCardModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.HallDiscountCardPresenter;
import com.talvatro.tft.mvp.presenter.HallDiscountCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.HallDiscountCardPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardHallListFragment;
import com.talvatro.tft.mvp.ui.fragment.DiscountCardHallListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerHallDiscountCardComponent implements HallDiscountCardComponent {
  /**
   * initialize() assigns each of these once, and nothing reassigns them afterwards.
   */
  private MembersInjector<DiscountCardHallListFragment> discountCardHallListFragmentMembersInjector;
  private MembersInjector<HallDiscountCardPresenter> hallDiscountCardPresenterMembersInjector;
  private Provider<HallDiscountCardPresenter> hallDiscountCardPresenterProvider;
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private MembersInjector<HallDiscountCardModel> hallDiscountCardModelMembersInjector;
  private Provider<HallDiscountCardModel> hallDiscountCardModelProvider;
  private Provider<HallDiscountCardContract.Model> provideHallDiscountCardModelProvider;
  private Provider<HallDiscountCardContract.View> provideHallDiscountCardViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  /**
   * Only Builder.build() calls this, and it does so after both dependencies have passed its null
   * checks.
   */
  private DaggerHallDiscountCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * create() captures the provider values passed to it, so each provider is assigned before the
   * line that consumes it. Reordering would hand null to a factory or injector, and the failure
   * would only show when the fragment is injected.
   */
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    // The presenter's members injector takes only the RxErrorHandler provider.
    this.hallDiscountCardPresenterMembersInjector =
        HallDiscountCardPresenter_MembersInjector.create(rxErrorHandlerProvider);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.hallDiscountCardModelMembersInjector =
        HallDiscountCardModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // The factory is given the model's members injector, which supplies Gson and Application, and
    // the repository manager. DoubleCheck keeps one model per component.
    this.hallDiscountCardModelProvider =
        DoubleCheck.provider(
            HallDiscountCardModel_Factory.create(
                hallDiscountCardModelMembersInjector, repositoryManagerProvider));
    // The module exposes the concrete model as the contract's Model type. Caching means the module
    // method runs at most once.
    this.provideHallDiscountCardModelProvider =
        DoubleCheck.provider(
            HallDiscountCardModule_ProvideHallDiscountCardModelFactory.create(
                builder.hallDiscountCardModule, hallDiscountCardModelProvider));
    this.provideHallDiscountCardViewProvider =
        DoubleCheck.provider(HallDiscountCardModule_ProvideHallDiscountCardViewFactory.create(builder.hallDiscountCardModule));
    // Combines the cached model and view. The presenter is built on the first get() and reused
    // after that.
    this.hallDiscountCardPresenterProvider =
        DoubleCheck.provider(
            HallDiscountCardPresenter_Factory.create(
                hallDiscountCardPresenterMembersInjector,
                provideHallDiscountCardModelProvider,
                provideHallDiscountCardViewProvider));
    this.discountCardHallListFragmentMembersInjector =
        DiscountCardHallListFragment_MembersInjector.create(hallDiscountCardPresenterProvider);
  }

  /**
   * Injects the fragment's presenter field. The first call creates the model, view and presenter,
   * and later fragments injected through this component share them.
   */
  @Override
  public void inject(DiscountCardHallListFragment fragment) {
    discountCardHallListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the module and the AppComponent. The private constructor limits access to builder().
   */
  public static final class Builder {
    private HallDiscountCardModule hallDiscountCardModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once.
     */
    public Builder hallDiscountCardModule(HallDiscountCardModule hallDiscountCardModule) {
      this.hallDiscountCardModule = Preconditions.checkNotNull(hallDiscountCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that was never called leaves its field null, so both are checked here. Example
     * message: "com.talvatro.tft.di.module.HallDiscountCardModule must be set".
     */
    public HallDiscountCardComponent build() {
      if (hallDiscountCardModule == null) {
        throw new IllegalStateException(HallDiscountCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHallDiscountCardComponent(this);
    }
  }

  /**
   * The providers below call the AppComponent on every get() without caching. A null result throws
   * NullPointerException with the fixed message.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model's members injector is the only user of this provider in this component.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter's members injector uses this provider.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
