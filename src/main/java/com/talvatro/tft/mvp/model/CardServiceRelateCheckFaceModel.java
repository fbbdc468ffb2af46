/*
 * Model for the card-relating flow. It offers three requests against TftCardService: uploading a
 * face image as a multipart file, checking a face image against a card with check type "1", and
 * relating a card using its basic info plus the user read from UserCacheImpl. Each method builds a
 * params object, gets the service from the repository manager and returns the service's Observable
 * as is. None of the methods calls another, so the caller decides the sequence.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.CardServiceRelateCheckFaceContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.model.pojo.request.CardCheckFaceParams;
import com.talvatro.tft.mvp.model.pojo.request.RelateCardParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

@ActivityScope
public class CardServiceRelateCheckFaceModel extends BaseModel implements CardServiceRelateCheckFaceContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceRelateCheckFaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> relateCard(CardBasicInfo cardBasicInfo, String auditTime) {

        // The user is read from the cache at call time. If none is found, the request still goes
        // out, just without userName and userNo.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());

        RelateCardParams params = new RelateCardParams();
        params.setCardImg(cardBasicInfo.getCardFront());
        // isStudentCard chooses between the two RelateCardParams constants, so every card that is
        // not a student card is sent as CARD_TYPE_OLD.
        String cardType = cardBasicInfo.isStudentCard()
                ? RelateCardParams.CARD_TYPE_STUDENT
                : RelateCardParams.CARD_TYPE_OLD;
        params.setCardType(cardType);
        params.setCardholder(cardBasicInfo.getRealName());
        params.setCardNumber(cardBasicInfo.getCardNo());
        // auditTime is passed through as given, and its format is not checked here.
        params.setAuditTime(auditTime);
        if (user != null) {
            params.setUserName(user.getRealName());
            params.setUserNo(user.getMsisdn());
        }
        TftCardService service = mRepositoryManager.obtainRetrofitService(TftCardService.class);
        return service.relateCard(params);
    }

    @Override
    public Observable<BaseJson<Boolean>> checkFace(String cardNo, CardServiceType cardServiceType, String faceImg) {
        CardCheckFaceParams params = new CardCheckFaceParams();
        params.setCardNumber(cardNo);
        // Only STUDENT_CARD ("1") and OLD_CARD ("2") set a card type. Other values, including
        // null, leave it unset.
        if (cardServiceType == CardServiceType.STUDENT_CARD) {
            params.setCardType("1");
        } else if (cardServiceType == CardServiceType.OLD_CARD) {
            params.setCardType("2");
        }

        // Type "1" marks this as the relate-flow check. The recharge-count model calls the same
        // checkFaceOnRelateFlow with "2".
        params.setType("1");
        params.setFaceImg(faceImg);

        TftCardService cardService = mRepositoryManager.obtainRetrofitService(TftCardService.class);
        return cardService.checkFaceOnRelateFlow(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UploadResult>> uploadFaceImage(byte[] data) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "faceImage.png", new RequestBody() {
            @Override
            public long contentLength() throws IOException {
                return data.length;
            }

            @Override
            public MediaType contentType() {
                return MediaType.parse("image/*");
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                bufferedSink.write(data);
            }
        });

        TftCardService cardService = mRepositoryManager.obtainRetrofitService(TftCardService.class);
        return cardService.upload(part);
    }
}
