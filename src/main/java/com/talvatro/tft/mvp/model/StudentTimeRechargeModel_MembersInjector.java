/*
 * Assigns mGson and mApplication on a StudentTimeRechargeModel from two providers. injectMembers
 * covers both fields in one call. The two static inject methods each set one field from a provider
 * given by the caller, for example when a single value must be replaced.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudentTimeRechargeModel_MembersInjector implements MembersInjector<StudentTimeRechargeModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Note the parameter order: Gson provider, then Application provider, the reverse of the field
     * declarations. create forwards them in that same order.
     */
    public StudentTimeRechargeModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<StudentTimeRechargeModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new StudentTimeRechargeModel_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(StudentTimeRechargeModel studentTimeRechargeModel) {
        // A null model produces a NullPointerException carrying this message, and no provider is
        // touched.
        Objects.requireNonNull(studentTimeRechargeModel, "Cannot inject members into a null reference");
        studentTimeRechargeModel.mGson = this.mGsonProvider.get();
        studentTimeRechargeModel.mApplication = this.mApplicationProvider.get();
    }

    public static void injectMGson(StudentTimeRechargeModel studentTimeRechargeModel, Provider<Gson> provider) {
        studentTimeRechargeModel.mGson = provider.get();
    }

    public static void injectMApplication(StudentTimeRechargeModel studentTimeRechargeModel, Provider<Application> provider) {
        studentTimeRechargeModel.mApplication = provider.get();
    }
}
