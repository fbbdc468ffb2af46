/*
 * Supplies the keyword search View by returning the object stored in KeywordSearchModule on each
 * get. A null stored view makes get throw NullPointerException with the fixed message.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.KeywordSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordSearchModule_ProvideKeywordSearchViewFactory
    implements Factory<KeywordSearchContract.View> {
  private final KeywordSearchModule module;

  public KeywordSearchModule_ProvideKeywordSearchViewFactory(KeywordSearchModule module) {
    this.module = module;
  }

  @Override
  public KeywordSearchContract.View get() {
    // The proxy at the bottom returns the same object but skips this check, so direct callers must
    // handle null themselves.
    return Preconditions.checkNotNull(
        module.provideKeywordSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeywordSearchContract.View> create(KeywordSearchModule module) {
    return new KeywordSearchModule_ProvideKeywordSearchViewFactory(module);
  }

  /** Proxies {@link KeywordSearchModule#provideKeywordSearchView()}. */
  public static KeywordSearchContract.View proxyProvideKeywordSearchView(KeywordSearchModule instance) {
    return instance.provideKeywordSearchView();
  }
}
