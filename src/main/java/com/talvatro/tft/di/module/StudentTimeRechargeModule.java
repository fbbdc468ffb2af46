/*
 * Supplies the StudentTimeRecharge View passed in at construction and the concrete Model as its
 * contract type, both cached per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.StudentTimeRechargeContract;
import com.talvatro.tft.mvp.model.StudentTimeRechargeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentTimeRechargeModule {

    /**
     * The View provider returns this unchanged, so a null here makes the View factory's null check
     * throw on first request.
     */
    private final StudentTimeRechargeContract.View view;

    public StudentTimeRechargeModule(StudentTimeRechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public StudentTimeRechargeContract.View provideStudentTimeRechargeView() {
        return view;
    }

    @ActivityScope
    @Provides
    public StudentTimeRechargeContract.Model provideStudentTimeRechargeModel(StudentTimeRechargeModel model) {
        return model;
    }

}
