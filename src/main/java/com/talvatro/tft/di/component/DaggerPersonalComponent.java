/*
 * Builds the dependency graph for a set of account, bank-card, bill, message, recharge and QR
 * screens, and fills their injected fields. Builder collects an AppComponent and a PersonalModule,
 * and build() rejects either one when it is missing. The constructor then runs initialize(), which
 * creates every provider and members injector once, in dependency order, and stores each in a
 * field. Repository manager, error handler, app manager and Application come from the AppComponent
 * through four small bridge providers, while the model and each view come from the PersonalModule.
 * Fifteen presenters are assembled from these, and each inject(...) overload hands its activity or
 * fragment to the matching members injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_Factory;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper_MembersInjector;
import com.talvatro.tft.di.module.AdModule;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.di.module.PersonalModule_ProvideMonthBillViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedAccountViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedBankCardInfoDetailViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedBindBankCardViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedEntityRechargeCCViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedFAQViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedModifyNickNameViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedMyAccountViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedMyBankCardViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedMyBillViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedMyDealingViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedMyMessageViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedPersonalModelFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedRealNameAuthViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedRechargeSuccessViewFactory;
import com.talvatro.tft.di.module.PersonalModule_ProvidedTrafficQRViewFactory;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;
import com.talvatro.tft.mvp.model.PersonalModel_Factory;
import com.talvatro.tft.mvp.presenter.AccountRechargePresenter;
import com.talvatro.tft.mvp.presenter.AccountRechargePresenter_Factory;
import com.talvatro.tft.mvp.presenter.BankCardInfoDetailPresenter;
import com.talvatro.tft.mvp.presenter.BankCardInfoDetailPresenter_Factory;
import com.talvatro.tft.mvp.presenter.BindBankCardPresenter;
import com.talvatro.tft.mvp.presenter.BindBankCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityRechargeCCPresenter;
import com.talvatro.tft.mvp.presenter.EntityRechargeCCPresenter_Factory;
import com.talvatro.tft.mvp.presenter.FAQPresenter;
import com.talvatro.tft.mvp.presenter.FAQPresenter_Factory;
import com.talvatro.tft.mvp.presenter.ModifyNickNamePresenter;
import com.talvatro.tft.mvp.presenter.ModifyNickNamePresenter_Factory;
import com.talvatro.tft.mvp.presenter.MonthBillPresenter;
import com.talvatro.tft.mvp.presenter.MonthBillPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyAccountPresenter;
import com.talvatro.tft.mvp.presenter.MyAccountPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyBankCardPresenter;
import com.talvatro.tft.mvp.presenter.MyBankCardPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyBillPresenter;
import com.talvatro.tft.mvp.presenter.MyBillPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyDealingPresenter;
import com.talvatro.tft.mvp.presenter.MyDealingPresenter_Factory;
import com.talvatro.tft.mvp.presenter.MyMessagePresenter;
import com.talvatro.tft.mvp.presenter.MyMessagePresenter_Factory;
import com.talvatro.tft.mvp.presenter.RealNameAuthPresenter;
import com.talvatro.tft.mvp.presenter.RealNameAuthPresenter_Factory;
import com.talvatro.tft.mvp.presenter.RechargeSuccessPresenter;
import com.talvatro.tft.mvp.presenter.RechargeSuccessPresenter_Factory;
import com.talvatro.tft.mvp.presenter.TrafficQRPresenterExtPersonal;
import com.talvatro.tft.mvp.presenter.TrafficQRPresenterExtPersonal_Factory;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.AccountRechargeSuccessActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.AmazedAccountActivity;
import com.talvatro.tft.mvp.ui.activity.AmazedAccountActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.BankCardInfoDetailActivity;
import com.talvatro.tft.mvp.ui.activity.BankCardInfoDetailActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeSuccessActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.FAQActivity;
import com.talvatro.tft.mvp.ui.activity.FAQActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.ModifyNickNameActivity;
import com.talvatro.tft.mvp.ui.activity.ModifyNickNameActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MonthBillActivity;
import com.talvatro.tft.mvp.ui.activity.MonthBillActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyAccountFinalActivity;
import com.talvatro.tft.mvp.ui.activity.MyAccountFinalActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.MyBankCardActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyBillActivity;
import com.talvatro.tft.mvp.ui.activity.MyBillActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.MyMessageActivity;
import com.talvatro.tft.mvp.ui.activity.MyMessageActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RealNameAuthActivity;
import com.talvatro.tft.mvp.ui.activity.RealNameAuthActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.RefundBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.RefundBankCardActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.TFTQRActivity;
import com.talvatro.tft.mvp.ui.activity.TFTQRActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.EntityRechargeCCFragment;
import com.talvatro.tft.mvp.ui.fragment.EntityRechargeCCFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;

/**
 * Eighteen inject(...) overloads serve seventeen activities and one fragment. Three presenter
 * providers are each shared by two screens, so those pairs get presenters built from the same
 * factory and the same view provider.
 */
public final class DaggerPersonalComponent implements PersonalComponent {
  /**
   * Members injectors write dependencies into an already created activity or fragment. None is
   * assigned until initialize() runs from the constructor, so inject calls work only on an
   * instance returned by Builder.build().
   */
  private MembersInjector<AccountRechargeActivity> accountRechargeActivityMembersInjector;

  private Provider<AccountRechargePresenter> accountRechargePresenterProvider;

  private MembersInjector<AccountRechargeSuccessActivity>
      accountRechargeSuccessActivityMembersInjector;

  private MembersInjector<AmazedAccountActivity> amazedAccountActivityMembersInjector;

  /**
   * Holds a bridge object that asks the AppComponent again on every get(). No field in this class
   * is wrapped in a caching provider, so whether an instance is reused depends on what the
   * AppComponent or the factories return.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<BankCardInfoDetailActivity> bankCardInfoDetailActivityMembersInjector;

  private Provider<BankCardInfoDetailPresenter> bankCardInfoDetailPresenterProvider;

  private MembersInjector<BindBankCardActivity> bindBankCardActivityMembersInjector;

  private Provider<BindBankCardPresenter> bindBankCardPresenterProvider;

  private MembersInjector<EntityCardRechargeSuccessActivity>
      entityCardRechargeSuccessActivityMembersInjector;

  private MembersInjector<EntityRechargeCCFragment> entityRechargeCCFragmentMembersInjector;

  private Provider<EntityRechargeCCPresenter> entityRechargeCCPresenterProvider;

  private MembersInjector<FAQActivity> fAQActivityMembersInjector;

  private Provider<FAQPresenter> fAQPresenterProvider;

  private MembersInjector<ModifyNickNameActivity> modifyNickNameActivityMembersInjector;

  private Provider<ModifyNickNamePresenter> modifyNickNamePresenterProvider;

  private MembersInjector<MonthBillActivity> monthBillActivityMembersInjector;

  private Provider<MonthBillPresenter> monthBillPresenterProvider;

  private MembersInjector<MyAccountFinalActivity> myAccountFinalActivityMembersInjector;

  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  private MembersInjector<MyBankCardActivity> myBankCardActivityMembersInjector;

  private Provider<MyBankCardPresenter> myBankCardPresenterProvider;

  private MembersInjector<MyBillActivity> myBillActivityMembersInjector;

  private Provider<MyBillPresenter> myBillPresenterProvider;

  private MembersInjector<MyDealingActivity> myDealingActivityMembersInjector;

  private Provider<MyDealingPresenter> myDealingPresenterProvider;

  private MembersInjector<MyMessageActivity> myMessageActivityMembersInjector;

  private Provider<MyMessagePresenter> myMessagePresenterProvider;

  /**
   * Provider of the concrete model. Presenters never get it directly; it is passed into the
   * module's provider method, and what presenters see is whatever that method returns as
   * PersonalContract.Model.
   */
  private Provider<PersonalModel> personalModelProvider;

  /**
   * Each view provider reads from the single PersonalModule given to the Builder, so the view a
   * presenter receives is whatever that module instance returns for the requested contract type.
   */
  private Provider<PersonalContract.MonthBillView> provideMonthBillViewProvider;

  private Provider<PersonalContract.AccountRechargeView> providedAccountViewProvider;

  private Provider<PersonalContract.BankCardDetailView> providedBankCardInfoDetailViewProvider;

  private Provider<PersonalContract.BindBankCardView> providedBindBankCardViewProvider;

  private Provider<PersonalContract.EntityRechargeCCView> providedEntityRechargeCCViewProvider;

  private Provider<PersonalContract.FAQView> providedFAQViewProvider;

  private Provider<PersonalContract.ModifyNickNameView> providedModifyNickNameViewProvider;

  private Provider<PersonalContract.MyAccountView> providedMyAccountViewProvider;

  private Provider<PersonalContract.MyBankCardView> providedMyBankCardViewProvider;

  private Provider<PersonalContract.MyBillView> providedMyBillViewProvider;

  private Provider<PersonalContract.MyDealingView> providedMyDealingViewProvider;

  private Provider<PersonalContract.MyMessageView> providedMyMessageViewProvider;

  /**
   * The only model provider presenters receive; all fifteen presenter factories take this same
   * field.
   */
  private Provider<PersonalContract.Model> providedPersonalModelProvider;

  private Provider<PersonalContract.RealNameAuthView> providedRealNameAuthViewProvider;

  private Provider<PersonalContract.RechargeSuccessView> providedRechargeSuccessViewProvider;

  private Provider<PersonalContract.TrafficQrView> providedTrafficQRViewProvider;

  private MembersInjector<RealNameAuthActivity> realNameAuthActivityMembersInjector;

  private Provider<RealNameAuthPresenter> realNameAuthPresenterProvider;

  private Provider<RechargeSuccessPresenter> rechargeSuccessPresenterProvider;

  private MembersInjector<RefundBankCardActivity> refundBankCardActivityMembersInjector;

  /**
   * Used only by the model factory and by the UserStateCheckHelper injector; presenters reach the
   * repository only through the model.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<TFTQRActivity> tFTQRActivityMembersInjector;

  private Provider<TrafficQRPresenterExtPersonal> trafficQRPresenterExtPersonalProvider;

  /**
   * Its factory builds the helper, and this injector then fills in repository manager, error
   * handler and Application. That is why the injector must exist before the helper provider is
   * created.
   */
  private MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

  private Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  /**
   * Reachable only through Builder.build(), which has already thrown if either input is missing,
   * so initialize() can read builder.appComponent and builder.personalModule without null checks.
   */
  private DaggerPersonalComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with nothing set; appComponent and personalModule must both
   * be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the provider objects it depends on when it is
   * created, so a provider field that is still null when read would be captured as null and fail
   * only later, on get(). Every assignment below comes after the fields it reads.
   */
  private void initialize(final Builder builder) {
    // Assigned first because both the model factory and the user state helper injector depend on
    // it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The noOp members injector means the model gets no field injection after construction, only
    // the repository manager provider passed to its factory.
    this.personalModelProvider =
        PersonalModel_Factory.create(
            MembersInjectors.<PersonalModel>noOp(), repositoryManagerProvider);
    // Routes the concrete model provider through the module, so presenters are typed against
    // PersonalContract.Model rather than PersonalModel.
    this.providedPersonalModelProvider =
        PersonalModule_ProvidedPersonalModelFactory.create(
            builder.personalModule, personalModelProvider);
    // Each view provider is created just before the presenter that uses it. Moving one below its
    // presenter's factory call would hand that factory a null provider.
    this.providedFAQViewProvider = PersonalModule_ProvidedFAQViewFactory.create(
            builder.personalModule);
    // The error handler bridge goes to all fifteen presenters and to the helper injector. The app
    // manager and Application bridges go to thirteen presenters, every one except
    // MyAccountPresenter and RechargeSuccessPresenter.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Most presenter factories share one argument order: noOp members injector, model, view, error
    // handler, app manager, Application. Any change to a presenter's constructor has to match this
    // order.
    this.fAQPresenterProvider =
        FAQPresenter_Factory.create(
            MembersInjectors.<FAQPresenter>noOp(),
            providedPersonalModelProvider,
            providedFAQViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    // The FAQ activity gets only its presenter; compare the injectors below that also take the
    // helper provider.
    this.fAQActivityMembersInjector = FAQActivity_MembersInjector.create(fAQPresenterProvider);
    this.providedModifyNickNameViewProvider =
        PersonalModule_ProvidedModifyNickNameViewFactory.create(builder.personalModule);
    this.modifyNickNamePresenterProvider =
        ModifyNickNamePresenter_Factory.create(
            MembersInjectors.<ModifyNickNamePresenter>noOp(),
            providedPersonalModelProvider,
            providedModifyNickNameViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.modifyNickNameActivityMembersInjector =
        ModifyNickNameActivity_MembersInjector.create(modifyNickNamePresenterProvider);
    this.providedAccountViewProvider =
        PersonalModule_ProvidedAccountViewFactory.create(builder.personalModule);
    this.accountRechargePresenterProvider =
        AccountRechargePresenter_Factory.create(
            MembersInjectors.<AccountRechargePresenter>noOp(),
            providedPersonalModelProvider,
            providedAccountViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    // Built only from AppComponent bridges, so the helper does not depend on PersonalModule. It
    // must be assigned before the helper factory on the next statement reads it.
    this.userStateCheckHelperMembersInjector =
        UserStateCheckHelper_MembersInjector.create(
            repositoryManagerProvider, rxErrorHandlerProvider, applicationProvider);
    // The account recharge activity is the first of three consumers; the message and
    // amazed-account injectors reuse this same provider.
    this.userStateCheckHelperProvider =
        UserStateCheckHelper_Factory.create(userStateCheckHelperMembersInjector);
    // Two-argument injector: this activity receives both its presenter and a UserStateCheckHelper.
    this.accountRechargeActivityMembersInjector =
        AccountRechargeActivity_MembersInjector.create(
            accountRechargePresenterProvider, userStateCheckHelperProvider);
    this.providedMyBillViewProvider =
        PersonalModule_ProvidedMyBillViewFactory.create(builder.personalModule);
    this.myBillPresenterProvider =
        MyBillPresenter_Factory.create(
            MembersInjectors.<MyBillPresenter>noOp(),
            providedPersonalModelProvider,
            providedMyBillViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.myBillActivityMembersInjector = MyBillActivity_MembersInjector.create(myBillPresenterProvider);
    this.providedMyDealingViewProvider =
        PersonalModule_ProvidedMyDealingViewFactory.create(builder.personalModule);
    this.myDealingPresenterProvider =
        MyDealingPresenter_Factory.create(
            MembersInjectors.<MyDealingPresenter>noOp(),
            providedPersonalModelProvider,
            providedMyDealingViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.myDealingActivityMembersInjector =
        MyDealingActivity_MembersInjector.create(myDealingPresenterProvider);
    this.providedMyMessageViewProvider =
        PersonalModule_ProvidedMyMessageViewFactory.create(builder.personalModule);
    this.myMessagePresenterProvider =
        MyMessagePresenter_Factory.create(
            MembersInjectors.<MyMessagePresenter>noOp(),
            providedPersonalModelProvider,
            providedMyMessageViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    // Like the recharge activity, this screen also gets the helper, from the same provider
    // instance.
    this.myMessageActivityMembersInjector =
        MyMessageActivity_MembersInjector.create(
            myMessagePresenterProvider, userStateCheckHelperProvider);
    this.providedMyAccountViewProvider =
        PersonalModule_ProvidedMyAccountViewFactory.create(builder.personalModule);
    // Only four arguments: unlike most presenters here, this one is given no app manager or
    // Application.
    this.myAccountPresenterProvider =
        MyAccountPresenter_Factory.create(
            MembersInjectors.<MyAccountPresenter>noOp(),
            providedPersonalModelProvider,
            providedMyAccountViewProvider,
            rxErrorHandlerProvider);
    // This provider is reused later by the amazed-account injector, so both screens get presenters
    // built with the MyAccountView from the module.
    this.myAccountFinalActivityMembersInjector =
        MyAccountFinalActivity_MembersInjector.create(myAccountPresenterProvider);
    this.providedEntityRechargeCCViewProvider =
        PersonalModule_ProvidedEntityRechargeCCViewFactory.create(builder.personalModule);
    this.entityRechargeCCPresenterProvider =
        EntityRechargeCCPresenter_Factory.create(
            MembersInjectors.<EntityRechargeCCPresenter>noOp(),
            providedPersonalModelProvider,
            providedEntityRechargeCCViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    // The only fragment target in the graph; it is wired the same way as the activities.
    this.entityRechargeCCFragmentMembersInjector =
        EntityRechargeCCFragment_MembersInjector.create(entityRechargeCCPresenterProvider);
    this.providedMyBankCardViewProvider =
        PersonalModule_ProvidedMyBankCardViewFactory.create(builder.personalModule);
    this.myBankCardPresenterProvider =
        MyBankCardPresenter_Factory.create(
            MembersInjectors.<MyBankCardPresenter>noOp(),
            providedPersonalModelProvider,
            providedMyBankCardViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    // myBankCardPresenterProvider also serves the refund bank card activity at the end of
    // initialize().
    this.myBankCardActivityMembersInjector =
        MyBankCardActivity_MembersInjector.create(myBankCardPresenterProvider);
    this.providedRealNameAuthViewProvider =
        PersonalModule_ProvidedRealNameAuthViewFactory.create(builder.personalModule);
    this.realNameAuthPresenterProvider =
        RealNameAuthPresenter_Factory.create(
            MembersInjectors.<RealNameAuthPresenter>noOp(),
            providedPersonalModelProvider,
            providedRealNameAuthViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.realNameAuthActivityMembersInjector =
        RealNameAuthActivity_MembersInjector.create(realNameAuthPresenterProvider);
    this.providedBindBankCardViewProvider =
        PersonalModule_ProvidedBindBankCardViewFactory.create(builder.personalModule);
    this.bindBankCardPresenterProvider =
        BindBankCardPresenter_Factory.create(
            MembersInjectors.<BindBankCardPresenter>noOp(),
            providedPersonalModelProvider,
            providedBindBankCardViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.bindBankCardActivityMembersInjector =
        BindBankCardActivity_MembersInjector.create(bindBankCardPresenterProvider);
    this.providedTrafficQRViewProvider =
        PersonalModule_ProvidedTrafficQRViewFactory.create(builder.personalModule);
    this.trafficQRPresenterExtPersonalProvider =
        TrafficQRPresenterExtPersonal_Factory.create(
            MembersInjectors.<TrafficQRPresenterExtPersonal>noOp(),
            providedPersonalModelProvider,
            providedTrafficQRViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.tFTQRActivityMembersInjector =
        TFTQRActivity_MembersInjector.create(trafficQRPresenterExtPersonalProvider);
    this.providedBankCardInfoDetailViewProvider =
        PersonalModule_ProvidedBankCardInfoDetailViewFactory.create(builder.personalModule);
    this.bankCardInfoDetailPresenterProvider =
        BankCardInfoDetailPresenter_Factory.create(
            MembersInjectors.<BankCardInfoDetailPresenter>noOp(),
            providedPersonalModelProvider,
            providedBankCardInfoDetailViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.bankCardInfoDetailActivityMembersInjector =
        BankCardInfoDetailActivity_MembersInjector.create(bankCardInfoDetailPresenterProvider);
    // Reuses the presenter provider of MyAccountFinalActivity plus the shared helper provider, so
    // it must come after both are assigned.
    this.amazedAccountActivityMembersInjector =
        AmazedAccountActivity_MembersInjector.create(
            myAccountPresenterProvider, userStateCheckHelperProvider);
    this.providedRechargeSuccessViewProvider =
        PersonalModule_ProvidedRechargeSuccessViewFactory.create(builder.personalModule);
    // Same four-argument shape as MyAccountPresenter: no app manager or Application.
    this.rechargeSuccessPresenterProvider =
        RechargeSuccessPresenter_Factory.create(
            MembersInjectors.<RechargeSuccessPresenter>noOp(),
            providedPersonalModelProvider,
            providedRechargeSuccessViewProvider,
            rxErrorHandlerProvider);
    // Shares rechargeSuccessPresenterProvider with the entity card success activity assigned
    // below.
    this.accountRechargeSuccessActivityMembersInjector =
        AccountRechargeSuccessActivity_MembersInjector.create(rechargeSuccessPresenterProvider);
    this.provideMonthBillViewProvider =
        PersonalModule_ProvideMonthBillViewFactory.create(builder.personalModule);
    this.monthBillPresenterProvider =
        MonthBillPresenter_Factory.create(
            MembersInjectors.<MonthBillPresenter>noOp(),
            providedPersonalModelProvider,
            provideMonthBillViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider);
    this.monthBillActivityMembersInjector =
        MonthBillActivity_MembersInjector.create(monthBillPresenterProvider);
    // The second user of the recharge success presenter provider, so this screen also receives the
    // module's RechargeSuccessView.
    this.entityCardRechargeSuccessActivityMembersInjector =
        EntityCardRechargeSuccessActivity_MembersInjector.create(rechargeSuccessPresenterProvider);
    // Reuses the bank card list presenter provider, so the refund screen and the bank card list
    // both receive MyBankCardView from the module.
    this.refundBankCardActivityMembersInjector =
        RefundBankCardActivity_MembersInjector.create(myBankCardPresenterProvider);
  }

  /**
   * Each inject overload forwards to one members injector stored by initialize(). Java picks the
   * overload from the argument's static type, so the declared type at the call site decides which
   * injector runs.
   */
  @Override
  public void inject(EntityRechargeCCFragment fragment) {
    entityRechargeCCFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills in the recharge presenter and the user state helper.
   */
  @Override
  public void inject(AccountRechargeActivity activity) {
    accountRechargeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountRechargeSuccessActivity activity) {
    accountRechargeSuccessActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills in a presenter from the provider used for MyAccountFinalActivity, plus the helper.
   */
  @Override
  public void inject(AmazedAccountActivity activity) {
    amazedAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BankCardInfoDetailActivity activity) {
    bankCardInfoDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindBankCardActivity activity) {
    bindBankCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EntityCardRechargeSuccessActivity activity) {
    entityCardRechargeSuccessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FAQActivity activity) {
    fAQActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyNickNameActivity activity) {
    modifyNickNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MonthBillActivity activity) {
    monthBillActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAccountFinalActivity activity) {
    myAccountFinalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyBankCardActivity activity) {
    myBankCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyBillActivity activity) {
    myBillActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyDealingActivity activity) {
    myDealingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyMessageActivity activity) {
    myMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RealNameAuthActivity activity) {
    realNameAuthActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills in a presenter from the bank card list provider.
   */
  @Override
  public void inject(RefundBankCardActivity activity) {
    refundBankCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TFTQRActivity activity) {
    tFTQRActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs until build(). Setters may be called in any order and repeated; the last
   * non-null value is kept.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private PersonalModule personalModule;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
     * null value never reaches build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Accepts an AdModule only to check that it is non-null. The value is not stored, so nothing
     * in the graph reads it, and the call has no effect beyond throwing on null.
     */
    @Deprecated
    public Builder adModule(AdModule adModule) {
      Preconditions.checkNotNull(adModule);
      return this;
    }

    /**
     * Required: without it build() throws IllegalStateException. It supplies the model wrapper and
     * every view provider.
     */
    public Builder personalModule(PersonalModule personalModule) {
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    /**
     * Checks personalModule first, so when both inputs are missing the exception names
     * PersonalModule. AppComponent is reported only once the module is set.
     */
    public PersonalComponent build() {
      if (personalModule == null) {
        throw new IllegalStateException(PersonalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() yields a separate component with its own provider and injector objects. Two
      // components built from the same Builder share only the module and AppComponent objects.
      return new DaggerPersonalComponent(this);
    }
  }

  /**
   * Bridges AppComponent.application() into a Provider so presenters and the helper can take it
   * like any other dependency. It calls through on every get() and holds no value of its own.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent becomes a NullPointerException with this message when get()
      // is called, not at build time.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge pattern for the app manager, which is used by thirteen presenter factories.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for the error handler, which every presenter factory and the helper injector
   * receive.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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
   * Repository manager bridge; the model factory and the user state helper injector are its only
   * consumers here.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // As with the other bridges, nothing is checked when the component is built. A null
      // repository manager surfaces only when a model or helper is created.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
