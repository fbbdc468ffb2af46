/*
 * Sets PostCardRechargeModel's injected Gson and Application fields. injectMembers fills both from
 * the stored providers after checking that the target is not null. The static injectMGson and
 * injectMApplication each set one field using a provider supplied by the caller, and create()
 * builds an injector from the two providers.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCardRechargeModel_MembersInjector
    implements MembersInjector<PostCardRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostCardRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(PostCardRechargeModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gson is assigned before Application. Each provider is queried once per injection, so a
    // provider that builds new objects gives every model its own.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<PostCardRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PostCardRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(PostCardRechargeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      PostCardRechargeModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
