/*
 * Dagger member injector for CardWalletFragment: it holds a provider of UserStateCheckHelper and,
 * on each injection, writes the instance it obtains into the fragment's public field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CardWalletFragment_MembersInjector implements MembersInjector<CardWalletFragment> {
  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  public CardWalletFragment_MembersInjector(Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }

  public static MembersInjector<CardWalletFragment> create(
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    return new CardWalletFragment_MembersInjector(userStateCheckHelperProvider);
  }

  @Override
  public void injectMembers(CardWalletFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }

  /**
   * Static form that sets the same field without the null check.
   */
  public static void injectUserStateCheckHelper(CardWalletFragment instance,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }
}
