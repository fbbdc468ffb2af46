/*
 * Dagger factory that supplies UserStateCheckHelper instances. Each get() creates a fresh object
 * with the no-argument constructor, then runs the members injector on it so its public fields are
 * set before it is returned.
 */
package com.talvatro.tft.app.utils.hepler;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import dagger.internal.Factory;

public final class UserStateCheckHelper_Factory implements Factory<UserStateCheckHelper> {
  private final MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector;

  public UserStateCheckHelper_Factory(
      MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector) {
    this.userStateCheckHelperMembersInjector = userStateCheckHelperMembersInjector;
  }

  @Override
  public UserStateCheckHelper get() {
    // The injector runs before the object is returned, so callers never receive an instance with
    // unset fields.
    return MembersInjectors.injectMembers(userStateCheckHelperMembersInjector, new UserStateCheckHelper());
  }

  public static Factory<UserStateCheckHelper> create(
      MembersInjector<UserStateCheckHelper> userStateCheckHelperMembersInjector) {
    return new UserStateCheckHelper_Factory(userStateCheckHelperMembersInjector);
  }
}
