/*
 * Model for the recharge-count face check: it uploads a captured face image as a multipart file
 * and asks the card service to check a face image against a card. Both calls get TftCardService
 * from the repository manager at call time and return that service's Observable unchanged. The
 * injected Gson and Application are not read by these methods and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.contract.CardServiceRechargeCountCheckFaceContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardCheckFaceParams;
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
public class CardServiceRechargeCountCheckFaceModel extends BaseModel implements
        CardServiceRechargeCountCheckFaceContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceRechargeCountCheckFaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<Boolean>> checkFace(String cardNo, CardServiceType cardServiceType, String faceImg) {
        CardCheckFaceParams params = new CardCheckFaceParams();
        params.setCardNumber(cardNo);
        // STUDENT_CARD maps to card type "1" and OLD_CARD to "2". Any other value, including null,
        // leaves the card type unset on the params.
        if (cardServiceType == CardServiceType.STUDENT_CARD) {
            params.setCardType("1");
        } else if (cardServiceType == CardServiceType.OLD_CARD) {
            params.setCardType("2");
        }

        // Type "2" is what sets this check apart from the relate model's checkFace, which sends
        // "1" to the same checkFaceOnRelateFlow endpoint.
        params.setType("2");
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
        // Wraps the bytes in a form part named "file" with the fixed file name faceImage.png. The
        // body reports data.length as its length and writes the whole array in one call, so the
        // array must not change before the body has been written.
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
