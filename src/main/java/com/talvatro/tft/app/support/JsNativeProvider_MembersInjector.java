/*
 * Dagger members injector that sets the repository manager and error handler fields of a
 * JsNativeProvider from their providers. The factory method and the constructor only store the
 * providers. Each injectMembers call fetches values through Provider.get, so whether instances are
 * shared depends on how those providers are scoped. The static inject methods let each field be
 * set on its own.
 */
package com.talvatro.tft.app.support;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsNativeProvider_MembersInjector implements MembersInjector<JsNativeProvider> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public JsNativeProvider_MembersInjector(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<JsNativeProvider> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new JsNativeProvider_MembersInjector(repositoryManagerProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(JsNativeProvider instance) {
    // A null instance fails at once with this message, before either provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectRepositoryManager(instance, repositoryManagerProvider);
    injectMErrorHandler(instance, mErrorHandlerProvider);
  }

  public static void injectRepositoryManager(JsNativeProvider instance,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    instance.repositoryManager = repositoryManagerProvider.get();
  }

  public static void injectMErrorHandler(JsNativeProvider instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
