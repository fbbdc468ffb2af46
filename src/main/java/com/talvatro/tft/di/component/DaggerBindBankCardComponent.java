package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.BindBankCardModule;
import com.talvatro.tft.di.module.BindBankCardModule_ProvideBindBankCardViewFactory;
import com.talvatro.tft.di.module.BindBankCardModule_ProvidePersonalModelFactory;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;
import com.talvatro.tft.mvp.model.PersonalModel_Factory;
import com.talvatro.tft.mvp.presenter.BindBankCardPresenter;
import com.talvatro.tft.mvp.presenter.BindBankCardPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Wires BindBankCardActivity to its presenter over the shared PersonalModel; the module supplies the view.
 */
public final class DaggerBindBankCardComponent implements BindBankCardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PersonalModel> personalModelProvider;

  private Provider<PersonalContract.Model> providePersonalModelProvider;

  private Provider<PersonalContract.BindBankCardView> provideBindBankCardViewProvider;

  private Provider<BindBankCardPresenter> bindBankCardPresenterProvider;

  private MembersInjector<BindBankCardActivity> bindBankCardActivityMembersInjector;

  private DaggerBindBankCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order. Each create call captures the provider fields as they
   * are now, so moving a line above the field it reads would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model gets its repository manager through the factory.
    this.personalModelProvider = DoubleCheck.provider(PersonalModel_Factory.create(MembersInjectors.<PersonalModel>noOp(), repositoryManagerProvider));
    this.providePersonalModelProvider = DoubleCheck.provider(BindBankCardModule_ProvidePersonalModelFactory.create(builder.bindBankCardModule, personalModelProvider));
    this.provideBindBankCardViewProvider = DoubleCheck.provider(BindBankCardModule_ProvideBindBankCardViewFactory.create(builder.bindBankCardModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Must follow the model and view providers, because it reads both.
    this.bindBankCardPresenterProvider = DoubleCheck.provider(BindBankCardPresenter_Factory.create(MembersInjectors.<BindBankCardPresenter>noOp(), providePersonalModelProvider, provideBindBankCardViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.bindBankCardActivityMembersInjector = BindBankCardActivity_MembersInjector.create(bindBankCardPresenterProvider);
  }

  @Override
  public void inject(BindBankCardActivity bindBankCardActivity) {
    bindBankCardActivityMembersInjector.injectMembers(bindBankCardActivity);
  }

  /**
   * Both dependencies are required; build() names the first one missing.
   */
  public static final class Builder {
    private BindBankCardModule bindBankCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public BindBankCardComponent build() {
      if (bindBankCardModule == null) {
        throw new IllegalStateException(BindBankCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindBankCardComponent(this);
    }

    public Builder bindBankCardModule(BindBankCardModule bindBankCardModule) {
      this.bindBankCardModule = Preconditions.checkNotNull(bindBankCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up appManager from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up application from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up repositoryManager from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
   * Looks up rxErrorHandler from AppComponent on each get() without caching. A null result fails with the
   * given message.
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
