/*
 * Completes a constructed ModifyAvatarModel by assigning its Gson and Application fields from
 * providers. injectMembers does both under a null guard, using the stored providers. injectMGson
 * and injectMApplication each take the instance and one provider and assign a single field.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyAvatarModel_MembersInjector implements MembersInjector<ModifyAvatarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyAvatarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ModifyAvatarModel instance) {
    // Null is refused at once with a NullPointerException carrying an explanatory message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ModifyAvatarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyAvatarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on every use, so repeated injection may assign a different Gson if the provider is
   * unscoped.
   */
  public static void injectMGson(ModifyAvatarModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      ModifyAvatarModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
