package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;

import unnamed.fc1;
import unnamed.hc1;

/**
 * Factory for the feedback view. The module field it reads is set only by the FeedBackView
 * constructor.
 */
public final class UserModule_ProvidedFeedBackViewFactory implements fc1<UserContract.FeedBackView> {
  private final UserModule module;

  public UserModule_ProvidedFeedBackViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.FeedBackView get() {
    return hc1.b(
        module.providedFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static fc1<UserContract.FeedBackView> create(UserModule module) {
    return new UserModule_ProvidedFeedBackViewFactory(module);
  }

  /** Proxies {@link UserModule#providedFeedBackView()}. */
  public static UserContract.FeedBackView proxyProvidedFeedBackView(UserModule instance) {
    return instance.providedFeedBackView();
  }
}
