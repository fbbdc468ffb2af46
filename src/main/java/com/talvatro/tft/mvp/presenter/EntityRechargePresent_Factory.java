/*
 * Builds EntityRechargePresent instances. get() takes a model and a root view from their providers
 * and calls the two-argument constructor. It then runs the members injector to fill the four
 * field-injected dependencies. Each call makes a new presenter, and create only wraps its
 * arguments in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.CardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityRechargePresent_Factory implements Factory<EntityRechargePresent> {
  private final MembersInjector<EntityRechargePresent> entityRechargePresentMembersInjector;

  private final Provider<CardContract.Model> modelProvider;

  private final Provider<CardContract.EntityRechargeView> rootViewProvider;

  public EntityRechargePresent_Factory(
      MembersInjector<EntityRechargePresent> entityRechargePresentMembersInjector,
      Provider<CardContract.Model> modelProvider,
      Provider<CardContract.EntityRechargeView> rootViewProvider) {
    this.entityRechargePresentMembersInjector = entityRechargePresentMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EntityRechargePresent get() {
    // Injection must follow construction because the error handler used by every request is a
    // field, not a constructor parameter.
    return MembersInjectors.injectMembers(
        entityRechargePresentMembersInjector,
        new EntityRechargePresent(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<EntityRechargePresent> create(
      MembersInjector<EntityRechargePresent> entityRechargePresentMembersInjector,
      Provider<CardContract.Model> modelProvider,
      Provider<CardContract.EntityRechargeView> rootViewProvider) {
    return new EntityRechargePresent_Factory(
        entityRechargePresentMembersInjector,
        modelProvider,
        rootViewProvider);
  }
}
