/*
 * Supplies the feedback view by calling the module on each get() and turning a null result into a
 * NullPointerException. It yields a value only for a module built through the FeedBackView
 * constructor.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidedFeedBackViewFactory implements Factory<UserContract.FeedBackView> {
  private final UserModule module;

  public UserModule_ProvidedFeedBackViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.FeedBackView get() {
    // A module built with any other view type leaves the feedback field null, so this throws.
    return Preconditions.checkNotNull(
        module.providedFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.FeedBackView> create(UserModule module) {
    return new UserModule_ProvidedFeedBackViewFactory(module);
  }

  /** Proxies {@link UserModule#providedFeedBackView()}. */
  public static UserContract.FeedBackView proxyProvidedFeedBackView(UserModule instance) {
    return instance.providedFeedBackView();
  }
}
