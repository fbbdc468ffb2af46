/*
 * Returns the Message view held by a MessageModule and throws if it is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    // A module built with a null view fails at this point, on the first request for the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideView()}. */
  public static MessageContract.View proxyProvideView(MessageModule instance) {
    // Returns the module's view directly, with no null check.
    return instance.provideView();
  }
}
