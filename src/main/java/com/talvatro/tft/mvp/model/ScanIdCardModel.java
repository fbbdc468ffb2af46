/*
 * Backs the ID-card scanning step of applying for an elderly or student card. It uploads a
 * captured image as a multipart file and saves an application record whose front, back and face
 * image values come from the caller. Both save methods fill their params object the same way,
 * adding the cached user's phone and real name when a user is cached and stamping the
 * INFORMATION_INPUT status. They then call the TftCardService interface from the repository
 * manager. onDestroy runs the base cleanup and then clears the injected Gson and Application.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.mvp.contract.ScanIdCardContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.entity.User;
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
public class ScanIdCardModel extends BaseModel implements ScanIdCardContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ScanIdCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * mApplication is read here to look up the cached user, so a call made after onDestroy passes
     * null to getUser. If no user is cached, createPhone and createName stay unset and the request
     * is still built and returned.
     */
    @Override
    public Observable<BaseJson<ElderlyCard>> saveElderlyCard(String applyType, String cardFront, String cardBack, String face) {

        ElderlyCardApplyParams elderlyCardApplyParams = new ElderlyCardApplyParams();
        elderlyCardApplyParams.setCardFrontImage(cardFront);
        elderlyCardApplyParams.setCardBackImage(cardBack);
        elderlyCardApplyParams.setFaceImage(face);
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (null != user) {
            elderlyCardApplyParams.setCreatePhone(user.getMsisdn());
            elderlyCardApplyParams.setCreateName(user.getRealName());
        }
        elderlyCardApplyParams.setApplyType(applyType);
        elderlyCardApplyParams.setStatus(CardServiceStatus.INFORMATION_INPUT.getStatus());

        return mRepositoryManager.obtainRetrofitService(TftCardService.class)
                .elderlyCardSave(elderlyCardApplyParams);
    }

    /**
     * Follows the same steps as saveElderlyCard but with StudentCardApplyParams and the
     * studentCardSave endpoint, so a change to how one params object is filled usually belongs in
     * both.
     */
    @Override
    public Observable<BaseJson<StudentCard>> saveStudentCard(String applyType, String cardFront, String cardBack, String face) {
        StudentCardApplyParams cardApplyParams = new StudentCardApplyParams();

        cardApplyParams.setCardFrontImage(cardFront);
        cardApplyParams.setCardBackImage(cardBack);
        cardApplyParams.setFaceImage(face);
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (null != user) {
            cardApplyParams.setCreatePhone(user.getMsisdn());
            cardApplyParams.setCreateName(user.getRealName());
        }
        cardApplyParams.setApplyType(applyType);
        cardApplyParams.setStatus(CardServiceStatus.INFORMATION_INPUT.getStatus());
        return mRepositoryManager.obtainRetrofitService(TftCardService.class)
                .studentCardSave(cardApplyParams);
    }

    @Override
    public Observable<BaseJson<UploadResult>> upload(File imageFile) {

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(),
                RequestBody.create(
                        MediaType.parse("image/*"),
                        imageFile
                )
        );
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).upload(part);
    }
}
