/*
 * Retrofit declarations for user messages under gateway-customer/appConfig-customer-service:
 * unread messages and an unread-status check, marking messages read, the message popup, the
 * floating window over the message list, the newest message, recording a click, and a paged
 * message popup. All eight methods POST with the Domain-Name: docker_customer header and
 * HttpCipher NONE, and each returns its BaseResult inside an Observable.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.HasUnreadMsgResult;
import com.talvatro.tft.mvp.model.entity.MessageFloatResult;
import com.talvatro.tft.mvp.model.entity.MessagePageMsgData;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.MessageClickRequestParams;
import com.talvatro.tft.mvp.model.pojo.request.MessagePageMsgParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageRequestParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Six methods take MessageRequestParams as the body; messageUserClick and messagePageMsg each use
 * their own parameter class. readMessages returns a raw BaseResult with no type argument, so its
 * data needs a cast if it is ever read.
 */
public interface AppConfigCustomerService {

    /**
     * 查询消息发布
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/unread/my")
    Observable<BaseResult<List<TftMessage>>> hasMessage(@Body MessageRequestParams messageListParams);

    /**
     * 查询是否有未读消息罚单
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/unread/index")
    Observable<BaseResult<HasUnreadMsgResult>> hasUnreadMsg(@Body MessageRequestParams messageListParams);

    /**
     * 阅读消息
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/read/all")
    Observable<BaseResult> readMessages(@Body MessageRequestParams messageRequestParams);

    /**
     * 消息弹窗
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/popup")
    Observable<BaseResult<MessagePopupResult>> messagePopup(@Body MessageRequestParams messageRequestParams);

    /**
     * 信息列表悬浮弹窗
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/float/window")
    Observable<BaseResult<MessageFloatResult>> messageFloat(@Body MessageRequestParams messageRequestParams);
    /**
     * 消息列表最新一条
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/index/last")
    Observable<BaseResult<TftMessage>> bulletinMessage(@Body MessageRequestParams messageRequestParams);

    /**
     * Records that the user clicked a message, using MessageClickRequestParams; the
     * BaseResult<Void> result carries only the status.
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/user/click")
    Observable<BaseResult<Void>> messageUserClick(@Body MessageClickRequestParams messageClickRequestParams);

    /**
     * 消息列表弹窗
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/appConfig-customer-service/message/page/msg")
    Observable<BaseResult<MessagePageMsgData>> messagePageMsg(@Body MessagePageMsgParams messagePageMsgParams);
}
