/*
 * Carries a single screen's view into the dependency graph. Each constructor takes one view
 * interface from the personal-center contract and stores it in its matching field, leaving every
 * other view field null. The Model binding does not depend on which constructor was used, and
 * AdModule's bindings are pulled in alongside. Provider methods are unscoped, so each request
 * calls them again, but the views they return are the same stored references.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.PersonalModel;

import dagger.Provides;

/**
 * Any component using this module also gets AdModule's bindings without listing AdModule itself.
 */
@dagger.Module(includes = AdModule.class)
public class PersonalModule {
    /**
     * Only the field matching the constructor that was used is non-null. Because the view
     * factories reject null, a component built around a MyBillView throws NullPointerException if
     * anything in it requests MyAccountView.
     */
    private PersonalContract.MyAccountView myAccountView;//我的账户
    private PersonalContract.MyBillView myBillView;//我的账单
    private PersonalContract.MyDealingView myDealingView;//我的交易
    private PersonalContract.MyMessageView myMessageView;//我的消息
    private PersonalContract.FAQView faqView;//常见问题
    private PersonalContract.TrafficQrView trafficQrView;//交通码
    private PersonalContract.EntityRechargeCCView entityRechargeCCView;//一卡通充值
    private PersonalContract.AccountRechargeView accountRechargeView;//账户充值
    private PersonalContract.MonthBillView monthBillView;//月账单
    private PersonalContract.RechargeSuccessView rechargeSuccessView;//充值成功
    private PersonalContract.RealNameAuthView realNameAuthView;//实名认证
    private PersonalContract.ModifyNickNameView modifyNickNameView;//修改昵称
    private PersonalContract.MyBankCardView myBankCardView;//我的银行卡
    private PersonalContract.BankCardDetailView bankCardDetailView;//银行卡详情
    private PersonalContract.BindBankCardView bindBankCardView;//绑定银行卡

    /**
     * The constructor is chosen by the argument's static type. An object implementing two of these
     * view interfaces, or a bare null, makes the call ambiguous at compile time, so such callers
     * must cast to the intended interface.
     */
    public PersonalModule(PersonalContract.MyAccountView view) {
        this.myAccountView = view;
    }

    public PersonalModule(PersonalContract.MyBillView view) {
        this.myBillView = view;
    }

    public PersonalModule(PersonalContract.MyDealingView view) {
        this.myDealingView = view;
    }

    public PersonalModule(PersonalContract.MyMessageView view) {
        this.myMessageView = view;
    }

    public PersonalModule(PersonalContract.FAQView view) {
        this.faqView = view;
    }

    public PersonalModule(PersonalContract.TrafficQrView view) {
        this.trafficQrView = view;
    }

    public PersonalModule(PersonalContract.MonthBillView view) {
        this.monthBillView = view;
    }

    public PersonalModule(PersonalContract.AccountRechargeView view) {
        this.accountRechargeView = view;
    }

    public PersonalModule(PersonalContract.EntityRechargeCCView view) {
        this.entityRechargeCCView = view;
    }

    public PersonalModule(PersonalContract.RechargeSuccessView view) {
        this.rechargeSuccessView = view;
    }

    public PersonalModule(PersonalContract.RealNameAuthView view) {
        this.realNameAuthView = view;
    }

    public PersonalModule(PersonalContract.ModifyNickNameView view) {
        this.modifyNickNameView = view;
    }

    public PersonalModule(PersonalContract.MyBankCardView view) {
        this.myBankCardView = view;
    }

    public PersonalModule(PersonalContract.BankCardDetailView view) {
        this.bankCardDetailView = view;
    }

    public PersonalModule(PersonalContract.BindBankCardView view) {
        this.bindBankCardView = view;
    }

    /**
     * Independent of the view fields, so this binding works whichever constructor built the
     * module. The PersonalModel instance is supplied by the graph.
     */
    @Provides
    public PersonalContract.Model providedPersonalModel(PersonalModel model) {
        return model;
    }

    /**
     * Like every view provider below, this returns its field unchanged, so the result is null
     * unless the matching constructor was used.
     */
    @Provides
    public PersonalContract.MyAccountView providedMyAccountView() {
        return this.myAccountView;
    }

    @Provides
    public PersonalContract.MyBillView providedMyBillView() {
        return this.myBillView;
    }

    @Provides
    public PersonalContract.MyDealingView providedMyDealingView() {
        return this.myDealingView;
    }

    @Provides
    public PersonalContract.MyMessageView providedMyMessageView() {
        return this.myMessageView;
    }

    @Provides
    public PersonalContract.FAQView providedFAQView() {
        return this.faqView;
    }

    @Provides
    public PersonalContract.TrafficQrView providedTrafficQRView() {
        return this.trafficQrView;
    }

    /**
     * Returns the month-bill field and is reached through
     * PersonalModule_ProvideMonthBillViewFactory.
     */
    @Provides
    public PersonalContract.MonthBillView provideMonthBillView() {
        return this.monthBillView;
    }

    /**
     * Binds AccountRechargeView from accountRechargeView, not MyAccountView, whatever the method
     * name suggests.
     */
    @Provides
    public PersonalContract.AccountRechargeView providedAccountView() {
        return this.accountRechargeView;
    }

    @Provides
    public PersonalContract.EntityRechargeCCView providedEntityRechargeCCView() {
        return this.entityRechargeCCView;
    }

    @Provides
    public PersonalContract.RechargeSuccessView providedRechargeSuccessView() {
        return this.rechargeSuccessView;
    }

    @Provides
    public PersonalContract.RealNameAuthView providedRealNameAuthView() {
        return this.realNameAuthView;
    }

    @Provides
    public PersonalContract.ModifyNickNameView providedModifyNickNameView() {
        return this.modifyNickNameView;
    }

    @Provides
    public PersonalContract.MyBankCardView providedMyBankCardView() {
        return this.myBankCardView;
    }

    /**
     * Binds BankCardDetailView from bankCardDetailView.
     */
    @Provides
    public PersonalContract.BankCardDetailView providedBankCardInfoDetailView() {
        return this.bankCardDetailView;
    }

    @Provides
    public PersonalContract.BindBankCardView providedBindBankCardView() {
        return this.bindBankCardView;
    }
}
