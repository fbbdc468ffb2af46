/*
 * Produces the Message model binding. It takes a MessageModel from the provider, routes it through
 * MessageModule.provideModel and refuses a null result. The create method and the constructor
 * build the same factory, and the proxy bypasses the factory entirely.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MessageContract;
import com.talvatro.tft.mvp.model.MessageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // The provider is queried on every call, so this factory caches nothing itself. A null from
    // provideModel raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideModel(
      MessageModule instance, MessageModel model) {
    // This path skips the null check that get performs.
    return instance.provideModel(model);
  }
}
