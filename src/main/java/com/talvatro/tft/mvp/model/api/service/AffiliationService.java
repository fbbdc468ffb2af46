/*
 * Retrofit declarations for group features: the popup prompt with its acknowledgement and close,
 * creating a member, hiding the bubble, fetching NFC app skins, and group promotion display info.
 * Every call is a POST with the Domain-Name: new_interface header and its parameters as the body.
 * Only getNFCAppSkin and queryGroupPromotionInfo carry HttpCipher RSA_DEFAULT; the other five have
 * no HttpCipher annotation, so they get whatever default the HTTP layer applies.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.AffiliationPopupData;
import com.talvatro.tft.mvp.model.entity.GroupPromotionDisplay;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationBubbleHideParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationClosePopupParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationMemberParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationPopupAckParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationPopupParams;
import com.talvatro.tft.mvp.model.pojo.request.GroupPromotionParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Methods returning BaseResult<Void> only report a status, while affiliationBubble returns a
 * Boolean. getNFCAppSkin returns a list of NFCSkin and takes a plain String map rather than a
 * parameter class.
 */
public interface AffiliationService {

    /**
     * 获取群组提示框显示信息
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/affiliation/popup")
    Observable<BaseResult<AffiliationPopupData>> affiliationPopup(@Body AffiliationPopupParams params);

    /**
     * 确认消息已读
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/affiliation/popupAck")
    Observable<BaseResult<Void>> affiliationPopupAck(@Body AffiliationPopupAckParams params);

    /**
     * 创建群组用户
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/affiliation/member")
    Observable<BaseResult<AffiliationMemberData>> affiliationMember(@Body AffiliationMemberParams params);

    /**
     * 关闭消息提示
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/affiliation/closePopupByX")
    Observable<BaseResult<Void>> affiliationClosePopupByX(@Body AffiliationClosePopupParams params);

    /**
     * 隐藏气泡
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/affiliation/bubble")
    Observable<BaseResult<Boolean>> affiliationBubble(@Body AffiliationBubbleHideParams params);

    /**
     * 获取群组皮肤信息
     */
    @Headers("Domain-Name: new_interface")
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @POST("apbase-customer-service/affiliation/getAppSkin")
    Observable<BaseResult<List<NFCSkin>>> getNFCAppSkin(@Body Map<String, String> params);

    /**
     * 群推广——查询群推广显示信息
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/group_promotion/display_info")
    Observable<BaseResult<GroupPromotionDisplay>> queryGroupPromotionInfo(@Body GroupPromotionParams params);
}
