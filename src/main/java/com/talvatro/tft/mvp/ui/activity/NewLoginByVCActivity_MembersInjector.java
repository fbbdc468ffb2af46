/*
 * Supplies NewLoginByVCActivity's presenter. injectMembers takes a NewLoginByVCPresenter from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter. mPresenter, which
 * onViewClicked uses, is therefore set only after injection has run.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.NewLoginByVCPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLoginByVCActivity_MembersInjector implements MembersInjector<NewLoginByVCActivity> {
	private final Provider<NewLoginByVCPresenter> mPresenterProvider;

	public NewLoginByVCActivity_MembersInjector(Provider<NewLoginByVCPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<NewLoginByVCActivity> create(Provider<NewLoginByVCPresenter> provider) {
		return new NewLoginByVCActivity_MembersInjector(provider);
	}

	@Override
	public void injectMembers(NewLoginByVCActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
