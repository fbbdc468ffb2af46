package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MyBillModule;
import com.talvatro.tft.di.module.MyBillModule_ProvideMyBillViewFactory;
import com.talvatro.tft.di.module.MyBillModule_ProvidePersonalModelFactory;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;
import com.talvatro.tft.mvp.model.PersonalModel_Factory;
import com.talvatro.tft.mvp.presenter.MyBillPresenter;
import com.talvatro.tft.mvp.presenter.MyBillPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.MyBillActivity;
import com.talvatro.tft.mvp.ui.activity.MyBillActivity_MembersInjector;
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
 * Wires MyBillActivity to its presenter over the shared PersonalModel; the module supplies the view.
 */
public final class DaggerMyBillComponent implements MyBillComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PersonalModel> personalModelProvider;

  private Provider<PersonalContract.Model> providePersonalModelProvider;

  private Provider<PersonalContract.MyBillView> provideMyBillViewProvider;

  private Provider<MyBillPresenter> myBillPresenterProvider;

  private MembersInjector<MyBillActivity> myBillActivityMembersInjector;

  private DaggerMyBillComponent(Builder builder) {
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
    this.providePersonalModelProvider = DoubleCheck.provider(MyBillModule_ProvidePersonalModelFactory.create(builder.myBillModule, personalModelProvider));
    this.provideMyBillViewProvider = DoubleCheck.provider(MyBillModule_ProvideMyBillViewFactory.create(builder.myBillModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Must follow the model and view providers, because it reads both.
    this.myBillPresenterProvider = DoubleCheck.provider(MyBillPresenter_Factory.create(MembersInjectors.<MyBillPresenter>noOp(), providePersonalModelProvider, provideMyBillViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.myBillActivityMembersInjector = MyBillActivity_MembersInjector.create(myBillPresenterProvider);
  }

  @Override
  public void inject(MyBillActivity myBillActivity) {
    myBillActivityMembersInjector.injectMembers(myBillActivity);
  }

  /**
   * Both dependencies are required; build() names the first one missing.
   */
  public static final class Builder {
    private MyBillModule myBillModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyBillComponent build() {
      if (myBillModule == null) {
        throw new IllegalStateException(MyBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBillComponent(this);
    }

    public Builder myBillModule(MyBillModule myBillModule) {
      this.myBillModule = Preconditions.checkNotNull(myBillModule);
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
