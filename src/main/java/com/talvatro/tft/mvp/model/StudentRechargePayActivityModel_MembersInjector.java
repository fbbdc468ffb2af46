/*
 * Sets mGson and mApplication on a StudentRechargePayActivityModel from two providers.
 * injectMembers fills both fields at once. The static injectMGson and injectMApplication each fill
 * one field from a provider the caller supplies.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudentRechargePayActivityModel_MembersInjector implements MembersInjector<StudentRechargePayActivityModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * The Gson provider comes first and the Application provider second, which is the opposite of
     * the field declaration order; create uses the same order.
     */
    public StudentRechargePayActivityModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<StudentRechargePayActivityModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new StudentRechargePayActivityModel_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(StudentRechargePayActivityModel studentRechargePayActivityModel) {
        // Throws NullPointerException with this message if the model is null, before any provider
        // is called.
        Objects.requireNonNull(studentRechargePayActivityModel, "Cannot inject members into a null reference");
        studentRechargePayActivityModel.mGson = this.mGsonProvider.get();
        studentRechargePayActivityModel.mApplication = this.mApplicationProvider.get();
    }

    public static void injectMGson(StudentRechargePayActivityModel studentRechargePayActivityModel, Provider<Gson> provider) {
        studentRechargePayActivityModel.mGson = provider.get();
    }

    public static void injectMApplication(StudentRechargePayActivityModel studentRechargePayActivityModel, Provider<Application> provider) {
        studentRechargePayActivityModel.mApplication = provider.get();
    }
}
