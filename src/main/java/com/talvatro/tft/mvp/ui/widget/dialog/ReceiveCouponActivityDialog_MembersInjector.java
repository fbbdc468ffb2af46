/*
 * Dagger members injector that fills ReceiveCouponActivityDialog's repositoryManager field from
 * the given provider.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReceiveCouponActivityDialog_MembersInjector implements MembersInjector<ReceiveCouponActivityDialog> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReceiveCouponActivityDialog_MembersInjector(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<ReceiveCouponActivityDialog> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReceiveCouponActivityDialog_MembersInjector(repositoryManagerProvider);
  }

  @Override
  public void injectMembers(ReceiveCouponActivityDialog instance) {
    // A null activity fails at once with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectRepositoryManager(instance, repositoryManagerProvider);
  }

  public static void injectRepositoryManager(ReceiveCouponActivityDialog instance,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Calls the provider on each injection. Whether that yields a shared or a new manager depends
    // on the provider's binding.
    instance.repositoryManager = repositoryManagerProvider.get();
  }
}
