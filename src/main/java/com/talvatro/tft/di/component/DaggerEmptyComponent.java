/*
 * Wires a component that only performs member injection for eight types: one activity, one
 * fragment, one dialog and five helper or support classes. They draw on three parent services
 * (repository manager, error handler, Application) taken from the AppComponent. The Builder
 * requires only the AppComponent, and the two module setters accept an instance but keep nothing.
 * UserStateCheckHelper is both an injection target and a dependency of the wallet fragment and the
 * coupon helper, so its injector and provider must exist before the injectors that use them.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.support.JsNativeProvider;
import com.talvatro.tft.app.support.JsNativeProvider_MembersInjector;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper;
import com.talvatro.tft.app.utils.hepler.AdBannerHelper_MembersInjector;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper_MembersInjector;
import com.talvatro.tft.app.utils.hepler.PreloadManager;
import com.talvatro.tft.app.utils.hepler.PreloadManager_MembersInjector;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.EmptyModule;
import com.talvatro.tft.mvp.presenter.EmptyPresenter_Factory;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.CardWalletFragment;
import com.talvatro.tft.mvp.ui.fragment.CardWalletFragment_MembersInjector;
import com.talvatro.tft.mvp.ui.widget.dialog.ReceiveCouponActivityDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.ReceiveCouponActivityDialog_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;

public final class DaggerEmptyComponent implements EmptyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no cached UserStateCheckHelper between
   * requests.
   */
  private Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

  private MembersInjector<CardWalletFragment> cardWalletFragmentMembersInjector;

  private MembersInjector<CouponGiveoutHelper> couponGiveoutHelperMembersInjector;

  private MembersInjector<ReceiveCouponActivityDialog> receiveCouponActivityDialogMembersInjector;

  private MembersInjector<PreloadManager> preloadManagerMembersInjector;

  private MembersInjector<JsNativeProvider> jsNativeProviderMembersInjector;

  private MembersInjector<FinalFinalMainActivity> finalFinalMainActivityMembersInjector;

  private MembersInjector<AdBannerHelper> adBannerHelperMembersInjector;

  private DaggerEmptyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The helper's injector feeds its factory, and that factory feeds the
   * fragment and coupon-helper injectors, so any reorder would pass a null field into a create
   * call.
   */
  private void initialize(final Builder builder) {
    // These adapters hold the AppComponent and query it on each get(), so the services are fetched
    // only when an injector asks.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.userStateCheckHelperMembersInjector =
        UserStateCheckHelper_MembersInjector.create(
            repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
    // The factory is built from the helper's member injector, which ties the helpers it supplies
    // to the same three parent services.
    this.userStateCheckHelperProvider =
        UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
    this.cardWalletFragmentMembersInjector =
        CardWalletFragment_MembersInjector.create(userStateCheckHelperProvider);
    // The coupon helper receives a UserStateCheckHelper through the provider above, alongside the
    // repository manager and error handler.
    this.couponGiveoutHelperMembersInjector =
        CouponGiveoutHelper_MembersInjector.create(
            repositoryManagerProvider, userStateCheckHelperProvider, rxErrorHandlerProvider);
    this.receiveCouponActivityDialogMembersInjector =
        ReceiveCouponActivityDialog_MembersInjector.create(repositoryManagerProvider);
    this.preloadManagerMembersInjector =
        PreloadManager_MembersInjector.create(repositoryManagerProvider);
    this.jsNativeProviderMembersInjector =
        JsNativeProvider_MembersInjector.create(
            repositoryManagerProvider, rxErrorHandlerProvider);
    // EmptyPresenter_Factory.create() takes no arguments, so the activity's presenter draws on
    // nothing from this graph.
    this.finalFinalMainActivityMembersInjector =
        FinalFinalMainActivity_MembersInjector.create(
            EmptyPresenter_Factory.create());
    this.adBannerHelperMembersInjector =
        AdBannerHelper_MembersInjector.create(repositoryManagerProvider);
  }

  @Override
  public void inject(FinalFinalMainActivity activity) {
    finalFinalMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CardWalletFragment fragment) {
    cardWalletFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects an existing helper instance, which lets code that built a UserStateCheckHelper itself
   * receive the same three services.
   */
  @Override
  public void inject(UserStateCheckHelper userStateCheckHelper) {
    userStateCheckHelperMembersInjector.injectMembers(userStateCheckHelper);
  }

  @Override
  public void inject(CouponGiveoutHelper couponGiveoutHelper) {
    couponGiveoutHelperMembersInjector.injectMembers(couponGiveoutHelper);
  }

  @Override
  public void inject(ReceiveCouponActivityDialog receiveCouponActivityDialog) {
    receiveCouponActivityDialogMembersInjector.injectMembers(receiveCouponActivityDialog);
  }

  @Override
  public void inject(PreloadManager preloadManager) {
    preloadManagerMembersInjector.injectMembers(preloadManager);
  }

  @Override
  public void inject(JsNativeProvider jsNativeProvider) {
    jsNativeProviderMembersInjector.injectMembers(jsNativeProvider);
  }

  @Override
  public void inject(AdBannerHelper adBannerHelper) {
    adBannerHelperMembersInjector.injectMembers(adBannerHelper);
  }

  /**
   * Only appComponent is required, and build() throws IllegalStateException without it.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * @deprecated This module need not be created.
     */
    @Deprecated
    public Builder adModule(AdModule adModule) {
      // The module is null-checked and then dropped, so the component behaves the same whether or
      // not this is called.
      Preconditions.checkNotNull(adModule);
      return this;
    }

    /**
     * @deprecated This module need not be created.
     */
    @Deprecated
    public Builder emptyModule(EmptyModule emptyModule) {
      // As with adModule, the argument must be non-null but is not stored.
      Preconditions.checkNotNull(emptyModule);
      return this;
    }

    public EmptyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmptyComponent(this);
    }
  }

  /**
   * Forwards to the AppComponent on every get() and rejects a null result with a
   * NullPointerException carrying the message below. The two adapters after it follow the same
   * pattern.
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

  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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
   * Used by six of the eight injectors, more than any other parent service.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
