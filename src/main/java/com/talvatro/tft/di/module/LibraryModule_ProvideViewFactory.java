/*
 * Supplies the library screen's View by reading LibraryModule's stored view on each get. It throws
 * NullPointerException if that view is null.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.LibraryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryModule_ProvideViewFactory implements Factory<LibraryContract.View> {
  private final LibraryModule module;

  public LibraryModule_ProvideViewFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public LibraryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LibraryContract.View> create(LibraryModule module) {
    return new LibraryModule_ProvideViewFactory(module);
  }

  /** Proxies {@link LibraryModule#provideView()}. */
  public static LibraryContract.View proxyProvideView(LibraryModule instance) {
    // Returns the stored view with no null check.
    return instance.provideView();
  }
}
