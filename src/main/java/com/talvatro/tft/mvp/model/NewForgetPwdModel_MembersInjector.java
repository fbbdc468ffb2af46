/*
 * Sets NewForgetPwdModel's mGson and mApplication from the two stored providers. injectMembers
 * throws on a null target and otherwise assigns both fields, calling each provider again on every
 * invocation, so injecting twice overwrites earlier values. The static helpers set one field each
 * without a null check. create is the construction path used when wiring the graph.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewForgetPwdModel_MembersInjector implements MembersInjector<NewForgetPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewForgetPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(NewForgetPwdModel instance) {
    // Throws before any provider is consulted, so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<NewForgetPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewForgetPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Single-field variant; a null instance is not checked and fails on the assignment.
   */
  public static void injectMGson(NewForgetPwdModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      NewForgetPwdModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
