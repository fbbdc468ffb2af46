/*
 * Sets MyDiscountCardListModel's public mGson and mApplication fields from providers given at
 * construction. injectMembers is the path the factory runs after construction, while the static
 * helpers set one field each from a caller-supplied provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyDiscountCardListModel_MembersInjector
  implements MembersInjector<MyDiscountCardListModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  
  public MyDiscountCardListModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.mGsonProvider = gsonProvider;
    this.mApplicationProvider = applicationProvider;
  }
  
  public static MembersInjector<MyDiscountCardListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new MyDiscountCardListModel_MembersInjector(gsonProvider, applicationProvider);
  }
  
  /**
   * Sets only mApplication and does not check the instance for null, so a null instance fails on
   * the assignment.
   */
  public static void injectMApplication(MyDiscountCardListModel instance, Provider<Application> provider)
  {
    instance.mApplication = provider.get();
  }
  
  public static void injectMGson(MyDiscountCardListModel instance, Provider<Gson> provider)
  {
    instance.mGson = provider.get();
  }
  
  @Override
  public void injectMembers(MyDiscountCardListModel instance)
  {
    // Throws NullPointerException with this message before either provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Gson is set before Application, and each provider is asked once per injection.
    instance.mGson = this.mGsonProvider.get();
    instance.mApplication = this.mApplicationProvider.get();
  }
}
