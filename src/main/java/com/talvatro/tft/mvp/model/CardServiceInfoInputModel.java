/*
 * Fragment-scoped model for submitting card details. It uploads an image file as a multipart part
 * and sends elderly or student card parameter objects to the card service to update or save. Each
 * method builds or forwards its request and returns the service's Observable without subscribing,
 * so callers own threading and error handling. The injected Gson and Application are cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceInfoInputContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class CardServiceInfoInputModel extends BaseModel implements CardServiceInfoInputContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceInfoInputModel(IRepositoryManager repositoryManager) {
        // The scope differs from the other card models, so one instance lives per fragment
        // component, not per activity.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<UploadResult>> upload(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Example: a file at /cache/photo.jpg becomes a form-data part with the field name "file"
        // and the filename "photo.jpg". Only the last path segment is sent as the name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The upload result type is decided by the service declaration, and this method only wraps
        // the file.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).upload(body);
    }

    /**
     * 老年卡用户信息更新
     */
    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardUpdate(ElderlyCardApplyParams elderlyCardApplyParams) {
        // The caller's parameter object is forwarded as built. No validation or field mapping
        // happens here.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardUpdate(elderlyCardApplyParams);
    }

    /**
     * 学生卡用户信息更新
     */
    @Override
    public Observable<BaseJson<StudentCard>> studentCardUpdate(StudentCardApplyParams studentCardApplyParams) {
        // Same shape as the elderly update, but it is typed to the student card request and
        // response.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardUpdate(studentCardApplyParams);
    }

    /**
     * 保存学生卡信息
     */
    @Override
    public Observable<BaseJson<StudentCard>> saveStudentCard(StudentCardApplyParams studentCardApplyParams) {
        // Uses the service's studentCardSave endpoint with the same parameter type as
        // studentCardUpdate. This model has no elderly-card save counterpart.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardSave(studentCardApplyParams);
    }

    @Override
    public void onDestroy() {
        // Teardown from BaseModel runs first. Afterwards both injected fields are null, so no
        // method here should read them after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
