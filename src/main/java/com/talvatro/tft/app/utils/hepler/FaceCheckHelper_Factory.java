/*
 * Builds a FaceCheckHelper with the no-argument constructor and then fills its @Inject fields
 * through the supplied members injector, so every get call returns a new, fully injected helper.
 * create wraps an injector in a new factory.
 */
package com.talvatro.tft.app.utils.hepler;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

public final class FaceCheckHelper_Factory implements Factory<FaceCheckHelper> {
  private final MembersInjector<FaceCheckHelper> faceCheckHelperMembersInjector;

  public FaceCheckHelper_Factory(MembersInjector<FaceCheckHelper> faceCheckHelperMembersInjector) {
    this.faceCheckHelperMembersInjector = faceCheckHelperMembersInjector;
  }

  @Override
  public FaceCheckHelper get() {
    return MembersInjectors.injectMembers(
        faceCheckHelperMembersInjector, new FaceCheckHelper());
  }

  public static Factory<FaceCheckHelper> create(
      MembersInjector<FaceCheckHelper> faceCheckHelperMembersInjector) {
    return new FaceCheckHelper_Factory(faceCheckHelperMembersInjector);
  }
}
