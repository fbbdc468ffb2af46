/*
 * Dagger Factory that builds the StudentTimeRecharge contract Model on each get call. It asks
 * modelProvider for a concrete StudentTimeRechargeModel, passes it through the module's provide
 * method, and rejects a null result. create wraps the two inputs, and the static proxy calls the
 * module method directly without the null check.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;
import com.talvatro.tft.mvp.model.StudentTimeRechargeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentTimeRechargeModule_ProvideStudentTimeRechargeModelFactory implements Factory<StudentTimeRechargeContract.Model> {
  private final StudentTimeRechargeModule module;

  private final Provider<StudentTimeRechargeModel> modelProvider;

  public StudentTimeRechargeModule_ProvideStudentTimeRechargeModelFactory(StudentTimeRechargeModule module, Provider<StudentTimeRechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentTimeRechargeContract.Model get() {
    // The module method carries no Nullable mark, so a null return throws NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideStudentTimeRechargeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentTimeRechargeContract.Model> create(StudentTimeRechargeModule module, Provider<StudentTimeRechargeModel> modelProvider) {
    return new StudentTimeRechargeModule_ProvideStudentTimeRechargeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link StudentTimeRechargeModule#provideStudentTimeRechargeModel(StudentTimeRechargeModel)}.
   */
  public static StudentTimeRechargeContract.Model proxyProvideStudentTimeRechargeModel(StudentTimeRechargeModule instance, StudentTimeRechargeModel model) {
    return instance.provideStudentTimeRechargeModel(model);
  }
}
