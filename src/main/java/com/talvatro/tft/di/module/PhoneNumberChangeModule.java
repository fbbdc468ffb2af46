/*
 * Holds the PhoneNumberChangeContract.View passed in at construction and offers it, along with
 * PhoneNumberChangeModel as the Model interface, as activity-scoped bindings.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;
import com.talvatro.tft.mvp.model.PhoneNumberChangeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建PhoneNumberChangeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class PhoneNumberChangeModule {
    private PhoneNumberChangeContract.View view;

    /**
     * 构建PhoneNumberChangeModule时,将View的实现类{@link PhoneNumberChangeContract.View}传进来
     *
     * @param view
     */
    public PhoneNumberChangeModule(PhoneNumberChangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PhoneNumberChangeContract.View providePhoneNumberCheckView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public PhoneNumberChangeContract.Model providePhoneNumberCheckModel(PhoneNumberChangeModel model) {
        return model;
    }

}
