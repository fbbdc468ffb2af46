/*
 * Fills the two field-injected members of a StudentCardRechargeConfirmModel, mGson and
 * mApplication, by taking one value from each of two providers. injectMembers sets both fields in
 * one call. The static injectMGson and injectMApplication each set a single field from a provider
 * the caller passes in.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudentCardRechargeConfirmModel_MembersInjector implements MembersInjector<StudentCardRechargeConfirmModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Providers arrive with Gson first and Application second, which is the reverse of the field
     * order above; callers of this constructor and of create must keep that order.
     */
    public StudentCardRechargeConfirmModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<StudentCardRechargeConfirmModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new StudentCardRechargeConfirmModel_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(StudentCardRechargeConfirmModel studentCardRechargeConfirmModel) {
        // A null target fails here with a NullPointerException, before either provider is asked
        // for a value.
        Objects.requireNonNull(studentCardRechargeConfirmModel, "Cannot inject members into a null reference");
        studentCardRechargeConfirmModel.mGson = this.mGsonProvider.get();
        studentCardRechargeConfirmModel.mApplication = this.mApplicationProvider.get();
    }

    public static void injectMGson(StudentCardRechargeConfirmModel studentCardRechargeConfirmModel, Provider<Gson> provider) {
        studentCardRechargeConfirmModel.mGson = provider.get();
    }

    public static void injectMApplication(StudentCardRechargeConfirmModel studentCardRechargeConfirmModel, Provider<Application> provider) {
        studentCardRechargeConfirmModel.mApplication = provider.get();
    }
}
