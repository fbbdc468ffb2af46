/*
 * Binds one of four user screen views, plus a shared user model, for activity-scoped injection,
 * and also includes AdModule's bindings. Each of the four constructors takes a different view type
 * and fills only its own field. Which view binding yields a value therefore depends on the
 * constructor used. The model binding always exposes the injected UserModel as UserContract.Model,
 * whatever view was supplied.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.UserModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

//Constructors can also be used in dagger Module
@dagger.Module(includes=AdModule.class)
public class UserModule {
    /**
     * Only the field matching the chosen constructor is set, and the other three stay null. For
     * example, building with a FeedBackView leaves pcView null, so requesting the PC view fails
     * the factory's not-null check.
     */
    private UserContract.FeedBackView feedBackView;
    private UserContract.BasicUserInfoView basicUserInfoView;
    private UserContract.PCView pcView;
    private UserContract.ModifyPwdView modifyPwdView;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UserModule(UserContract.FeedBackView feedBackView) {
        this.feedBackView = feedBackView;
    }



    @ActivityScope
    @Provides
    public UserContract.FeedBackView providedFeedBackView() {
        return this.feedBackView;
    }

    /**
     * Chosen by the argument's static type. It leaves the feedback, PC and password view fields
     * null.
     */
    public UserModule(UserContract.BasicUserInfoView basicUserInfoView){
        this.basicUserInfoView = basicUserInfoView;
    }

    @ActivityScope
    @Provides
    public UserContract.BasicUserInfoView providedBasicUserInfoView(){
        return this.basicUserInfoView;
    }

    public UserModule(UserContract.PCView pcView){
        this.pcView = pcView;
    }

    @ActivityScope
    @Provides
    public UserContract.PCView providedPCView(){
        return this.pcView;
    }

    public UserModule(UserContract.ModifyPwdView modifyPwdView){
        this.modifyPwdView = modifyPwdView;
    }

    @ActivityScope
    @Provides
    public UserContract.ModifyPwdView providedModifyLoginView(){
        return this.modifyPwdView;
    }

    /**
     * Independent of the view fields, so it works no matter which constructor built the module.
     */
    @ActivityScope
    @Provides
    public UserContract.Model providedUserModel(UserModel model) {
        return model;
    }
}
