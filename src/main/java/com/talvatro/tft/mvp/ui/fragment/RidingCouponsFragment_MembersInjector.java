/*
 * Dagger members injector for RidingCouponsFragment: it holds a presenter provider and, when
 * injecting, passes it to the base fragment's injector, which sets the presenter field. The
 * fragment's setupFragmentComponent triggers it through the generated component.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.RidingCouponsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RidingCouponsFragment_MembersInjector implements MembersInjector<RidingCouponsFragment>
{
    /**
     * Queried by the base injector when a presenter is injected.
     */
    private final Provider<RidingCouponsPresenter> mPresenterProvider;

    public RidingCouponsFragment_MembersInjector(Provider<RidingCouponsPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RidingCouponsFragment> create(Provider<RidingCouponsPresenter> mPresenterProvider)
    {
        return new RidingCouponsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RidingCouponsFragment instance)
    {
        // A null fragment fails at once with this message, before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
