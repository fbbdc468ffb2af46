/*
 * Wires one presenter type into three screens: SetTPActivity, SetTPByTPActivity and
 * ModifyPwdActivity. Each has an inject method fed from the same presenter provider. The Builder
 * requires a ModifyPwdModule and the AppComponent. The module supplies the contract model, built
 * from a model that takes the repository manager, as well as the ModifyPwdView. None of the
 * providers is wrapped in DoubleCheck, so the component keeps no instances and each request goes
 * back through the factory chain. The presenter receives its error handler, app manager and
 * application as factory inputs instead of through field injection.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.ModifyPwdModule;
import com.talvatro.tft.di.module.ModifyPwdModule_ProvidedModifyPwdModelFactory;
import com.talvatro.tft.di.module.ModifyPwdModule_ProvidedModifyPwdViewFactory;
import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.model.ModifyPwdModel;
import com.talvatro.tft.mvp.model.ModifyPwdModel_Factory;
import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter;
import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.ModifyPwdActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyPwdActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SetTPActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SetTPByTPActivity;
import com.talvatro.tft.mvp.ui.activity.SetTPByTPActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerModifyPwdComponent implements ModifyPwdComponent {
  // Sole AppComponent input of the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ModifyPwdModel> modifyPwdModelProvider;

  // Not memoized, so each request calls the module's model method again with a value from the
  // model provider.
  private Provider<ModifyPwdContract.Model> providedModifyPwdModelProvider;

  // View of type ModifyPwdContract.ModifyPwdView, produced from the module alone.
  private Provider<ModifyPwdContract.ModifyPwdView> providedModifyPwdViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Shared by all three activity injectors as a provider rather than as one stored instance, since
  // it is not memoized.
  private Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;

  private MembersInjector<SetTPActivity> setTPActivityMembersInjector;

  private MembersInjector<SetTPByTPActivity> setTPByTPActivityMembersInjector;

  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

  private DaggerModifyPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned before the factories that take them, because each create call reads the
  // field values at that moment; a reordered line would pass null.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The no-op injector means ModifyPwdModel gets no field injection here; the repository manager
    // is its only input.
    this.modifyPwdModelProvider = ModifyPwdModel_Factory.create(MembersInjectors.<ModifyPwdModel>noOp(), repositoryManagerProvider);
    this.providedModifyPwdModelProvider = ModifyPwdModule_ProvidedModifyPwdModelFactory.create(builder.modifyPwdModule, modifyPwdModelProvider);
    this.providedModifyPwdViewProvider = ModifyPwdModule_ProvidedModifyPwdViewFactory.create(builder.modifyPwdModule);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Six inputs in this order: no-op injector, module model, module view, error handler, app
    // manager, application.
    this.modifyPwdPresenterProvider = ModifyPwdPresenter_Factory.create(MembersInjectors.<ModifyPwdPresenter>noOp(), providedModifyPwdModelProvider, providedModifyPwdViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
    this.setTPActivityMembersInjector = SetTPActivity_MembersInjector.create(modifyPwdPresenterProvider);
    this.setTPByTPActivityMembersInjector = SetTPByTPActivity_MembersInjector.create(modifyPwdPresenterProvider);
    this.modifyPwdActivityMembersInjector = ModifyPwdActivity_MembersInjector.create(modifyPwdPresenterProvider);
  }

  @Override
  public void inject(SetTPActivity setTPActivity) {
    setTPActivityMembersInjector.injectMembers(setTPActivity);
  }

  @Override
  public void inject(SetTPByTPActivity setTPActivity) {
    // Uses the SetTPByTPActivity injector, not the SetTPActivity one, even though the parameter
    // name matches the other method.
    setTPByTPActivityMembersInjector.injectMembers(setTPActivity);
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    modifyPwdActivityMembersInjector.injectMembers(activity);
  }

  // Both the module and the AppComponent are required; each setter throws NullPointerException on
  // null.
  public static final class Builder {
    private ModifyPwdModule modifyPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder modifyPwdModule(ModifyPwdModule modifyPwdModule) {
      this.modifyPwdModule = Preconditions.checkNotNull(modifyPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ModifyPwdComponent build() {
      // The module is checked first, so with neither input set the exception names
      // ModifyPwdModule.
      if (modifyPwdModule == null) {
        throw new IllegalStateException(ModifyPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdComponent(this);
    }
  }

  // Each get() asks the AppComponent again and throws NullPointerException with the shown message
  // on a null result.
  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager returnedObject = appComponent.appManager();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The Application is the last constructor input of the presenter factory.
  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application returnedObject = appComponent.application();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager returnedObject = appComponent.repositoryManager();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }

  // The error handler is passed straight into the presenter factory as a constructor input.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler returnedObject = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable component method");
    }
  }
}
