/*
 * Holds the PhoneNumberChangeCheckContract.View passed in by the caller and exposes it, plus
 * PhoneNumberChangeCheckModel as the Model interface, as activity-scoped bindings.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;
import com.talvatro.tft.mvp.model.PhoneNumberChangeCheckModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建PhoneNumberChangeCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class PhoneNumberChangeCheckModule {
    private PhoneNumberChangeCheckContract.View view;

    /**
     * 构建PhoneNumberChangeCheckModule时,将View的实现类{@link PhoneNumberChangeCheckContract.View}传进来
     *
     * @param view
     */
    public PhoneNumberChangeCheckModule(PhoneNumberChangeCheckContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged; if null was passed to the constructor, the generated
     * factory's null check fails when the view is requested.
     */
    @ActivityScope
    @Provides
    public PhoneNumberChangeCheckContract.View providePhoneNumberChangeCheckView() {
        return this.view;
    }


    /**
     * Dagger supplies the PhoneNumberChangeCheckModel argument; this method only narrows its type
     * to the Model interface.
     */
    @ActivityScope
    @Provides
    public PhoneNumberChangeCheckContract.Model providePhoneNumberChangeCheckModel(PhoneNumberChangeCheckModel model) {
        return model;
    }

}
