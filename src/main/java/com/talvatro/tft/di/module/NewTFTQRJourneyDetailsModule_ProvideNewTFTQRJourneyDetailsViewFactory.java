/*
 * Returns the NewTFTQRJourneyDetails View held by a NewTFTQRJourneyDetailsModule, calling the
 * module afresh on every get() and caching nothing.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsViewFactory implements Factory<NewTFTQRJourneyDetailsContract.View> {
  private final NewTFTQRJourneyDetailsModule module;

  public NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsViewFactory(
      NewTFTQRJourneyDetailsModule module) {
    this.module = module;
  }

  @Override
  public NewTFTQRJourneyDetailsContract.View get() {
    // Throws NullPointerException with this message if the module's view is null, so a constructor
    // given null fails at injection time.
    return Preconditions.checkNotNull(
        module.provideNewTFTQRJourneyDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTFTQRJourneyDetailsContract.View> create(
      NewTFTQRJourneyDetailsModule module) {
    return new NewTFTQRJourneyDetailsModule_ProvideNewTFTQRJourneyDetailsViewFactory(module);
  }

  /** Proxies {@link NewTFTQRJourneyDetailsModule#provideNewTFTQRJourneyDetailsView()}. */
  public static NewTFTQRJourneyDetailsContract.View proxyProvideNewTFTQRJourneyDetailsView(
      NewTFTQRJourneyDetailsModule instance) {
    // Returns the module's view as is, without the null check that get() applies.
    return instance.provideNewTFTQRJourneyDetailsView();
  }
}
