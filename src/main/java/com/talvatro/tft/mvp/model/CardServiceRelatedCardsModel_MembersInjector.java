/*
 * Populates the mGson and mApplication fields of a CardServiceRelatedCardsModel. create and the
 * constructor just keep the two providers. injectMembers checks the model for null, then sets
 * mGson and after it mApplication by calling get() on the matching provider. The static setters
 * are public, so a single field can be injected without this object.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardServiceRelatedCardsModel_MembersInjector implements MembersInjector<CardServiceRelatedCardsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardServiceRelatedCardsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardServiceRelatedCardsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardServiceRelatedCardsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardServiceRelatedCardsModel instance) {
    // A null model raises NullPointerException with this message before either field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(CardServiceRelatedCardsModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(CardServiceRelatedCardsModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
