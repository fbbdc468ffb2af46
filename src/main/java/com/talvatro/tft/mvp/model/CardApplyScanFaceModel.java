/*
 * Activity-scoped model for the face-scan step of a card application. It uploads an image file as
 * a multipart part. It then updates an elderly or student card application with a second face
 * image value and moves it to the information-audit status. Each method returns a Retrofit
 * Observable from TftCardService, obtained through the repository manager. Gson and Application
 * are field-injected and cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.mvp.contract.CardApplyScanFaceContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CardApplyScanFaceModel extends BaseModel implements CardApplyScanFaceContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardApplyScanFaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UploadResult>> upload(File file) {
        //发起请求
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).upload(filePart);
    }

    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardUpdate(String applyNo, String faceImage2) {
        //发起请求
        ElderlyCardApplyParams params = new ElderlyCardApplyParams();
        // applyNo is sent as the params id, and the status is always set to INFORMATION_AUDIT
        // whatever the application's current status is.
        params.setId(applyNo);
        params.setFaceImage2(faceImage2);
        params.setStatus(CardServiceStatus.INFORMATION_AUDIT.getStatus());
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardUpdate(params);
    }

    @Override
    public Observable<BaseJson<StudentCard>> studentCardUpdate(String applyNo, String faceImage2) {
        //发起请求
        StudentCardApplyParams params = new StudentCardApplyParams();
        // Same shape as the elderly update, but it uses StudentCardApplyParams and the
        // student-card update endpoint.
        params.setId(applyNo);
        params.setFaceImage2(faceImage2);
        params.setStatus(CardServiceStatus.INFORMATION_AUDIT.getStatus());
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardUpdate(params);
    }
}
