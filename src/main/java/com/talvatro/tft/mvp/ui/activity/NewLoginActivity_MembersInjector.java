/*
 * Supplies NewLoginActivity's presenter. injectMembers takes a LoginPresenter from the provider
 * and stores it through BaseActivity_MembersInjector.injectMPresenter, so mPresenter is set only
 * after injection has run.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
	private final Provider<LoginPresenter> mPresenterProvider;

	public NewLoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<NewLoginActivity> create(Provider<LoginPresenter> provider) {
		return new NewLoginActivity_MembersInjector(provider);
	}

	@Override
	public void injectMembers(NewLoginActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
