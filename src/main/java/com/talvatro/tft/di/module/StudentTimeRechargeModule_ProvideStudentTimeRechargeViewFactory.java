/*
 * Dagger Factory that hands out the StudentTimeRecharge View held by the module. Each get call
 * reads the module's stored View and throws if it is null. create only wraps the module, and the
 * static proxy returns the View without checking.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentTimeRechargeModule_ProvideStudentTimeRechargeViewFactory implements Factory<StudentTimeRechargeContract.View> {
  private final StudentTimeRechargeModule module;

  public StudentTimeRechargeModule_ProvideStudentTimeRechargeViewFactory(StudentTimeRechargeModule module) {
    this.module = module;
  }

  @Override
  public StudentTimeRechargeContract.View get() {
    // Returns the same View object on every call, since the module stores only one.
    return Preconditions.checkNotNull(module.provideStudentTimeRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentTimeRechargeContract.View> create(StudentTimeRechargeModule module) {
    return new StudentTimeRechargeModule_ProvideStudentTimeRechargeViewFactory(module);
  }

  /**
   * Proxies {@link StudentTimeRechargeModule#provideStudentTimeRechargeView()}.
   */
  public static StudentTimeRechargeContract.View proxyProvideStudentTimeRechargeView(
      StudentTimeRechargeModule instance) {
    return instance.provideStudentTimeRechargeView();
  }
}
