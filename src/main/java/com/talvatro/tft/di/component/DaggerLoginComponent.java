/*
 * Builds and holds the object graph that fills the injected fields of five login and settings
 * activities. A Builder collects an AppComponent and a LoginModule, and build() stops unless both
 * are set. The constructor then runs initialize() once to chain providers. App-wide objects are
 * pulled from the AppComponent through small adapter classes. LoginModel feeds the module's model
 * provider, and that, the module's view and three app-wide objects feed a single LoginPresenter
 * provider. Each inject() call hands an activity to the matching members injector, which reads
 * from these shared providers.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.di.module.LoginModule;
import com.talvatro.tft.di.module.LoginModule_ProvidedLoginModelFactory;
import com.talvatro.tft.di.module.LoginModule_ProvidedLoginViewFactory;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.LoginModel;
import com.talvatro.tft.mvp.model.LoginModel_Factory;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.presenter.LoginPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SecurityCenterSettingActivity;
import com.talvatro.tft.mvp.ui.activity.SecurityCenterSettingActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity;
import com.talvatro.tft.mvp.ui.activity.SettingSecurityActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.VerifyPasswordActivity;
import com.talvatro.tft.mvp.ui.activity.VerifyPasswordActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerLoginComponent implements LoginComponent {
    private Provider<Application> applicationProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;
    /**
     * Unlike the presenter and model providers, this one is not wrapped in DoubleCheck, so every
     * get() yields a new helper instance.
     */
    private Provider<UserStateCheckHelper> userStateCheckHelperProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<NewLoginActivity> newLoginActivityMembersInjector;
    private MembersInjector<SettingSecurityActivity> settingSecurityActivityMembersInjector;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    private MembersInjector<VerifyPasswordActivity> verifyPasswordActivityMembersInjector;
    private MembersInjector<SecurityCenterSettingActivity> securityCenterSettingActivityMembersInjector;
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginContract.Model> providedLoginModelProvider;
    private Provider<LoginContract.View> providedLoginViewProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that both inputs
     * are non-null.
     */
    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider references it is given at create time, so every provider
     * must be assigned before it is passed on. Moving the repository manager line below the
     * LoginModel line would hand a null provider to LoginModel_Factory. DoubleCheck.provider
     * caches the first get() result, so within this component every activity receives the same
     * LoginPresenter, LoginModel and view instance. For example, injecting NewLoginActivity and
     * then SettingActivity from one component gives both the same presenter object.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // MembersInjectors.noOp() means no fields are filled on LoginModel after it is
        // constructed; it only receives the repository manager provider.
        this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(MembersInjectors.noOp(),repositoryManagerProvider));
        this.providedLoginModelProvider = DoubleCheck.provider(LoginModule_ProvidedLoginModelFactory.create(builder.loginModule, loginModelProvider));
        // The view provider depends only on the module, so the view comes from whatever state the
        // LoginModule was built with.
        this.providedLoginViewProvider = DoubleCheck.provider(LoginModule_ProvidedLoginViewFactory.create(builder.loginModule));
        // These three adapters are not cached, so each get() asks the AppComponent again.
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // Arguments are positional and must match the order of the factory's create parameters:
        // model, view, error handler, app manager, application. Swapping two providers of
        // different types would not compile, but the order still has to follow the factory.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(MembersInjectors.noOp(),providedLoginModelProvider,providedLoginViewProvider,rxErrorHandlerProvider,appManagerProvider,applicationProvider));
        this.newLoginActivityMembersInjector = NewLoginActivity_MembersInjector.create(loginPresenterProvider);

        // The helper's fields are filled from the repository manager, error handler and
        // application providers after construction. This wiring is needed only by the two
        // activities below that take a helper.
        this.userStateCheckHelperMembersInjector = UserStateCheckHelper_MembersInjector.create(repositoryManagerProvider,rxErrorHandlerProvider,applicationProvider);
        this.userStateCheckHelperProvider = UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
        // SettingSecurityActivity and SecurityCenterSettingActivity receive both the shared
        // presenter and a fresh helper. The other three activities receive only the presenter.
        this.settingSecurityActivityMembersInjector = SettingSecurityActivity_MembersInjector.create(loginPresenterProvider,userStateCheckHelperProvider);
        this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(loginPresenterProvider);
        this.verifyPasswordActivityMembersInjector = VerifyPasswordActivity_MembersInjector.create(loginPresenterProvider);
        this.securityCenterSettingActivityMembersInjector = SecurityCenterSettingActivity_MembersInjector.create(loginPresenterProvider,userStateCheckHelperProvider);
    }

    /**
     * Fills the activity's injected fields. Calling it again re-injects the same cached presenter.
     */
    @Override
    public void inject(NewLoginActivity activity) {
      newLoginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingSecurityActivity activity) {
      settingSecurityActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
      settingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(VerifyPasswordActivity activity) {
      verifyPasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SecurityCenterSettingActivity activity) {
      securityCenterSettingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Both setters reject null at once through checkNotNull, which throws NullPointerException.
     * The null checks in build() therefore only catch a setter that was never called.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private LoginModule loginModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * LoginModule is checked first, so if neither input was set, the error names LoginModule.
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(com.talvatro.tft.di.module.LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }
    }

    /**
     * Adapts one AppComponent method to a Provider. It calls the method on every get() and turns a
     * null result into a NullPointerException with the given message.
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
     * Same adapter pattern as above, for the Application.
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
     * Same adapter pattern, for the RxErrorHandler that the presenter and the helper both receive.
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

    /**
     * Same adapter pattern, used only by the LoginPresenter factory.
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
