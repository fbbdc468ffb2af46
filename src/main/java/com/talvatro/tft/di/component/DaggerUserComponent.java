/*
 * Connects the user-account screens to their presenters through Dagger providers. A Builder
 * collects a UserModule and an AppComponent, and initialize links the providers once. Each inject
 * method then hands a screen to its matching members injector. The repository manager, error
 * handler, app manager and application are read from the AppComponent on every request. The user
 * model and the views from UserModule are cached for each component instance. Builder.build must
 * succeed with both dependencies set before any inject call can be made.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.UserModule;
import com.talvatro.tft.di.module.UserModule_ProvidedBasicUserInfoViewFactory;
import com.talvatro.tft.di.module.UserModule_ProvidedFeedBackViewFactory;
import com.talvatro.tft.di.module.UserModule_ProvidedModifyLoginViewFactory;
import com.talvatro.tft.di.module.UserModule_ProvidedPCViewFactory;
import com.talvatro.tft.di.module.UserModule_ProvidedUserModelFactory;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.UserModel;
import com.talvatro.tft.mvp.model.UserModel_Factory;
import com.talvatro.tft.mvp.presenter.BasicUserInfoPresenter;
import com.talvatro.tft.mvp.presenter.BasicUserInfoPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EmptyPresenter_Factory;
import com.talvatro.tft.mvp.presenter.FeedBackPresenter;
import com.talvatro.tft.mvp.presenter.FeedBackPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdPresenter;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdPresenter_Factory;
import com.talvatro.tft.mvp.presenter.PCPresenter;
import com.talvatro.tft.mvp.presenter.PCPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.BasicInfoActivity;
import com.talvatro.tft.mvp.ui.activity.BasicInfoActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.FeedBackActivity;
import com.talvatro.tft.mvp.ui.activity.FeedBackActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ModifyLoginPwdActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyLoginPwdActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MineFragment;
import com.talvatro.tft.mvp.ui.fragment.MineFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * Holds one provider or members injector per dependency; initialize sets every field once and
 * afterwards they are only read, so one instance can serve repeated inject calls.
 */
public final class DaggerUserComponent implements UserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached with DoubleCheck, so every presenter this component builds shares one UserModel
   * instance.
   */
  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> providedUserModelProvider;

  private Provider<UserContract.ModifyPwdView> providedModifyLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * The only presenter provider wrapped in DoubleCheck, so repeated injections of
   * ModifyLoginPwdActivity through the same component receive the same presenter, whereas the
   * basic-info, feedback and PC presenters are built anew per injection.
   */
  private Provider<ModifyLoginPwdPresenter> modifyLoginPwdPresenterProvider;

  private MembersInjector<ModifyLoginPwdActivity> modifyLoginPwdActivityMembersInjector;

  private MembersInjector<FinalFinalMainActivity> finalFinalMainActivityMembersInjector;

  private Provider<UserContract.BasicUserInfoView> providedBasicUserInfoViewProvider;

  private Provider<BasicUserInfoPresenter> basicUserInfoPresenterProvider;

  private MembersInjector<BasicInfoActivity> basicInfoActivityMembersInjector;

  private Provider<UserContract.FeedBackView> providedFeedBackViewProvider;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private Provider<UserContract.PCView> providedPCViewProvider;

  private Provider<PCPresenter> pCPresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the fields it receives as they are
   * at that moment; moving rxErrorHandlerProvider below modifyLoginPwdPresenterProvider, for
   * example, would hand null to the presenter factory. AppComponent adapters and the model come
   * first, then views and presenters, and finally the injectors that consume them.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // MembersInjectors.noOp() means no field injection runs on the UserModel after construction;
    // the repository manager is its only input.
    this.userModelProvider =
        DoubleCheck.provider(UserModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider));
    // The module's provision method receives the concrete UserModel and exposes it as
    // UserContract.Model; caching here keeps that contract-typed instance stable as well.
    this.providedUserModelProvider = DoubleCheck.provider(UserModule_ProvidedUserModelFactory.create(builder.userModule, userModelProvider));
    this.providedModifyLoginViewProvider = DoubleCheck.provider(UserModule_ProvidedModifyLoginViewFactory.create(builder.userModule));
    // Each AppComponent adapter below is created once and shared by all four presenter factories
    // in this method.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.modifyLoginPwdPresenterProvider =
        DoubleCheck.provider(ModifyLoginPwdPresenter_Factory.create(
            MembersInjectors.noOp(),
            providedUserModelProvider,
            providedModifyLoginViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));
    this.modifyLoginPwdActivityMembersInjector =
        ModifyLoginPwdActivity_MembersInjector.create(modifyLoginPwdPresenterProvider);
    // No provider field is kept for this presenter; the factory is created inline without
    // DoubleCheck, so each injection of FinalFinalMainActivity gets a fresh instance.
    this.finalFinalMainActivityMembersInjector =
        FinalFinalMainActivity_MembersInjector.create(EmptyPresenter_Factory.create());
    this.providedBasicUserInfoViewProvider = DoubleCheck.provider(UserModule_ProvidedBasicUserInfoViewFactory.create(builder.userModule));
    // Not wrapped in DoubleCheck, so two BasicInfoActivity injections through one component get
    // two presenters that still share the cached model and view.
    this.basicUserInfoPresenterProvider =
        BasicUserInfoPresenter_Factory.create(
            MembersInjectors.noOp(),
            providedUserModelProvider,
            providedBasicUserInfoViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.basicInfoActivityMembersInjector =
        BasicInfoActivity_MembersInjector.create(basicUserInfoPresenterProvider);
    this.providedFeedBackViewProvider = DoubleCheck.provider(UserModule_ProvidedFeedBackViewFactory.create(builder.userModule));
    // Also unscoped: each FeedBackActivity injection builds a new presenter around the shared
    // model and the cached feedback view.
    this.feedBackPresenterProvider =
        FeedBackPresenter_Factory.create(
            MembersInjectors.noOp(),
            providedUserModelProvider,
            providedFeedBackViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(feedBackPresenterProvider);
    this.providedPCViewProvider = DoubleCheck.provider(UserModule_ProvidedPCViewFactory.create(builder.userModule));
    this.pCPresenterProvider =
        PCPresenter_Factory.create(
            MembersInjectors.noOp(),
            providedUserModelProvider,
            providedPCViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    // The PC presenter provider is unscoped, so each MineFragment injected receives its own
    // PCPresenter.
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(pCPresenterProvider);
  }

  /**
   * Each inject overload only forwards to the injector prepared in initialize; nothing is built
   * until the injector asks its providers.
   */
  @Override
  public void inject(ModifyLoginPwdActivity activity) {
    modifyLoginPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FinalFinalMainActivity activity) {
    finalFinalMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BasicInfoActivity activity) {
    basicInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    feedBackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a missing dependency fails here with
     * IllegalStateException naming the type rather than later inside a provider's get.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * Throws NullPointerException for null and otherwise returns the builder without storing the
     * module.
     */
    @Deprecated
    public Builder adModule(AdModule adModule) {
      Preconditions.checkNotNull(adModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for null, so the later check
     * in build only catches a setter that was never called.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider without storing its result, so every get calls
   * repositoryManager() again and a null return becomes a NullPointerException with the given
   * message.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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
   * Same uncached pattern for the error handler; every presenter factory above reads it through
   * this adapter.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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
   * Same uncached pattern for the app manager, re-read from the AppComponent on every get.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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
   * Same uncached pattern for the Application instance.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
