/*
 * Fills the two injectable fields of a ModifyLoginPwdTipModel, mGson and mApplication, from the
 * providers given at construction. injectMembers is the path the factory uses after it calls the
 * model's constructor. The static injectM… helpers set a single field from a caller-supplied
 * provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ModifyLoginPwdTipModel_MembersInjector
  implements MembersInjector<ModifyLoginPwdTipModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  
  public ModifyLoginPwdTipModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.mGsonProvider = gsonProvider;
    this.mApplicationProvider = applicationProvider;
  }
  
  public static MembersInjector<ModifyLoginPwdTipModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new ModifyLoginPwdTipModel_MembersInjector(gsonProvider, applicationProvider);
  }
  
  /**
   * Sets only mApplication and skips any null check on the instance, so a null instance fails on
   * the field write.
   */
  public static void injectMApplication(ModifyLoginPwdTipModel instance, Provider<Application> provider)
  {
    instance.mApplication = provider.get();
  }
  
  public static void injectMGson(ModifyLoginPwdTipModel instance, Provider<Gson> provider)
  {
    instance.mGson = provider.get();
  }
  
  @Override
  public void injectMembers(ModifyLoginPwdTipModel instance)
  {
    // Throws NullPointerException with this message before any provider is touched, so a null
    // instance never triggers provider lookups.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Gson is fetched and assigned before Application, and each provider is asked once per
    // injection.
    instance.mGson = this.mGsonProvider.get();
    instance.mApplication = this.mApplicationProvider.get();
  }
}
