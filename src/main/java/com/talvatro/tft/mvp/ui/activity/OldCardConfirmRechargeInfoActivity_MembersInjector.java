/*
 * Supplies the activity's presenter field. On each call, injectMembers asks the provider for a
 * presenter and hands it to the base activity's injector, which sets mPresenter. The static create
 * method and the constructor both give an injector bound to the same provider, and a null activity
 * is rejected with a NullPointerException before the provider is asked.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ConfirmRechargeInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @ClassName: OldCardConfirmRechargeInfoActivity_MembersInjector
 */
public final class OldCardConfirmRechargeInfoActivity_MembersInjector implements MembersInjector<OldCardConfirmRechargeInfoActivity> {
    private final Provider<ConfirmRechargeInfoPresenter> mPresenterProvider;

    public OldCardConfirmRechargeInfoActivity_MembersInjector(Provider<ConfirmRechargeInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OldCardConfirmRechargeInfoActivity> create(Provider<ConfirmRechargeInfoPresenter> mPresenterProvider) {
        return new OldCardConfirmRechargeInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OldCardConfirmRechargeInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        }
    }
}
