/*
 * Sets the two public injected fields of an EntityCardsModel, Gson and Application, from providers
 * captured at construction. injectMembers does both together after a null check. Each static
 * helper sets one field from a provider given per call, leaving the other field as it was.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EntityCardsModel_MembersInjector implements MembersInjector<EntityCardsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EntityCardsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(EntityCardsModel instance) {
    // Passing null fails immediately with this message. Neither provider is touched in that case.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<EntityCardsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EntityCardsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(EntityCardsModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(EntityCardsModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
