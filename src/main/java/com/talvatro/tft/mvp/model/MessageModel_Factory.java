/*
 * Produces MessageModel instances for injection. get() asks the provider for a repository manager,
 * constructs the model with it, and passes the model through the members injector. Its Gson and
 * Application fields are populated before it is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final MembersInjector<MessageModel> messageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageModel_Factory(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.messageModelMembersInjector = messageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageModel get() {
    // No instance is kept, so each get() call yields a separately built and injected model.
    return MembersInjectors.injectMembers(
        messageModelMembersInjector, new MessageModel(repositoryManagerProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageModel_Factory(messageModelMembersInjector, repositoryManagerProvider);
  }
}
