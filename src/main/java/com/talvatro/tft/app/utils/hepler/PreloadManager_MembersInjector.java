/*
 * Implements Dagger's MembersInjector for PreloadManager by assigning its public
 * mRepositoryManager field from a Provider. injectMembers first rejects a null instance with a
 * NullPointerException. The static injectMRepositoryManager makes the same assignment without that
 * check. Each call asks the Provider again, so whether instances are shared depends on the
 * Provider's scoping.
 */
package com.talvatro.tft.app.utils.hepler;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PreloadManager_MembersInjector implements MembersInjector<PreloadManager> {
  private final Provider<IRepositoryManager> mRepositoryManagerProvider;

  public PreloadManager_MembersInjector(Provider<IRepositoryManager> mRepositoryManagerProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  public static MembersInjector<PreloadManager> create(
      Provider<IRepositoryManager> mRepositoryManagerProvider) {
    return new PreloadManager_MembersInjector(mRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(PreloadManager instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
  }

  public static void injectMRepositoryManager(
      PreloadManager instance, Provider<IRepositoryManager> mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager.get();
  }
}
