/*
 * Gives an ElderCardRechargeConfirmActivity its presenter. create wraps the provider, and each
 * injectMembers call takes a presenter from it and stores it through the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ElderCardRechargeConfirmActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElderCardRechargeConfirmActivity_MembersInjector implements MembersInjector<ElderCardRechargeConfirmActivity> {
        /**
         * Queried on every injectMembers call rather than at construction, so a presenter is
         * obtained only when an activity is actually injected.
         */
        private final Provider<ElderCardRechargeConfirmActivityPresenter> mPresenterProvider;

        public ElderCardRechargeConfirmActivity_MembersInjector(Provider<ElderCardRechargeConfirmActivityPresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
        }

        public static MembersInjector<ElderCardRechargeConfirmActivity> create(Provider<ElderCardRechargeConfirmActivityPresenter> mPresenterProvider) {
            return new ElderCardRechargeConfirmActivity_MembersInjector(mPresenterProvider);
        }

@Override
public void injectMembers(ElderCardRechargeConfirmActivity instance) {
        // The provider may return a new presenter on each call, so injecting the same activity
        // twice can replace its presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        }

}
