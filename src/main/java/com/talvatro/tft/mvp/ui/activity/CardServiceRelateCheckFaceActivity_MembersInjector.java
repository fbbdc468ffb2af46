package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardServiceRelateCheckFacePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for CardServiceRelateCheckFaceActivity. It keeps the presenter Provider
 * it was built with. create only wraps the constructor.
 */
public final class CardServiceRelateCheckFaceActivity_MembersInjector implements MembersInjector<CardServiceRelateCheckFaceActivity> {
    private final Provider<CardServiceRelateCheckFacePresenter> mPresenterProvider;

    public CardServiceRelateCheckFaceActivity_MembersInjector(Provider<CardServiceRelateCheckFacePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CardServiceRelateCheckFaceActivity> create(Provider<CardServiceRelateCheckFacePresenter> mPresenterProvider) {
        return new CardServiceRelateCheckFaceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CardServiceRelateCheckFaceActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
