package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.NfcCardIntroduce;
import com.talvatro.tft.mvp.model.entity.NfcCardItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * NFC 卡片列表
 */

public interface NfcCardService {
    /**
     * 获取 NFC 卡列表
     * @param requestBody
     * @return
     */
    @POST("apkp_new/marketingModule/getNfcCardList")
    Observable<BaseJson<List<NfcCardItem>>> getNfcCardList(@Body RequestBody requestBody);

    /**
     * 查询 NFC 卡的介绍
     * @param body
     * @return
     */
    @POST("apkp_new/marketingModule/getNfcOpenCardDetails")
    Observable<BaseJson<NfcCardIntroduce>> getNfcCardIntroduce(@Body RequestBody body);
}
