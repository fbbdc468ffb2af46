/*
 * Hands the result activity its presenter. injectMembers asks the provider for a presenter and
 * passes it, with the activity, to the base activity's injector, which sets mPresenter. A null
 * activity is rejected with a NullPointerException before the provider is asked, and the static
 * create method just wraps the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TimeRechargeResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @ClassName: OldTimeRechargeResultActivity_MembersInjector
 */
public final class OldTimeRechargeResultActivity_MembersInjector implements MembersInjector<OldTimeRechargeResultActivity> {
    private final Provider<TimeRechargeResultPresenter> mPresenterProvider;

    public OldTimeRechargeResultActivity_MembersInjector(Provider<TimeRechargeResultPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OldTimeRechargeResultActivity> create(Provider<TimeRechargeResultPresenter> mPresenterProvider) {
        return new OldTimeRechargeResultActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OldTimeRechargeResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        }
    }
}
