/*
 * Handles JPush broadcasts for registration id, custom message, notification, notification-opened
 * and connection-change actions. Custom messages and notifications both go through
 * handleNotification, which may post an account-refresh event, and then through
 * postHasMessageEvent, which flags unread messages. An opened notification hands its routing to
 * LauncherHelper as a task that picks web, Youzan web, deep link or native handling. Native
 * payloads go to handleData, which deserializes a PushMsgData and picks a screen by msgType.
 * Connection changes make sure ContextUtils holds a context before JPushH is told the service
 * connected.
 */
package com.talvatro.tft.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.JPushH;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.LauncherHelper;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.JsonString;
import com.talvatro.tft.mvp.model.entity.PushMsgData;
import com.talvatro.tft.mvp.model.entity.PushRouteMsgData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.ui.activity.FeedBackDetailActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingParkDetailActivity;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.RefundDetailActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dranomex.commonsdk.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class JpushReceiver extends BroadcastReceiver {


    /**
     * Extra keys put into the journey details intent by handleTripConsume: QR_TRAFFIC_TYPE_KEY
     * carries 1 for metro or 2 for bus, and the bus or metro key carries the matching routing
     * object.
     */
    public static final String QR_TRAFFIC_TYPE_BUS_KEY = "qrTrafficTypeBus";
    public static final String QR_TRAFFIC_TYPE_KEY = "qrTrafficType";
    public static final String QR_TRAFFIC_TYPE__METRO_KEY = "qrTrafficTypeMetro";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks must come first, because switching on a null action string would throw a
        // NullPointerException.
        if(null == intent || null == intent.getAction() ){
            return;
        }
        // Extras may be null; each case checks them on its own, so the default case still logs
        // actions that have no extras.
        Bundle bundle = intent.getExtras();
        switch (intent.getAction()) {
            case "cn.jpush.android.intent.REGISTRATION": //接收Registration Id
                if(bundle == null) {
                    return;
                }
                // The registration id is only logged here and is not stored.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.logDebug("极光推送","接收Registration Id : " + regId);
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED": //接收自定义消息
                if(bundle == null) {
                    return;
                }
                String content = bundle.getString("cn.jpush.android.MESSAGE");
                LogUtils.logDebug("极光推送","收到了自定义消息。消息内容是：" + content);
                // handleNotification runs before postHasMessageEvent, so any account-refresh event
                // is posted before the unread-message events.
                handleNotification(bundle);
                postHasMessageEvent();

                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED": //接收到推送下来的通知
                if(bundle == null) {
                    return;
                }
                LogUtils.logDebug("极光推送","收到了通知");
                handleNotification(bundle);
                postHasMessageEvent();
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED": //用户点击打开了通知
                if(bundle == null) {
                    return;
                }
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.logDebug("极光推送","打开了通知："+extra);
                Context context1 = context;

                // The empty check and the JSON parse happen inside the deferred task, not before
                // handing it over, so a bad payload is still queued and only dropped when the task
                // runs.
                LauncherHelper.launchTaskAfterMainRunning(context1, () -> {
                    if (TextUtils.isEmpty(extra)) {
                        return;
                    }

                    JsonString  jsonString = parseJsonString(extra);
                    if (null == jsonString) {
                        return;
                    }
                    // The type checks run in order and the first match wins. A payload that
                    // matches none of the four does nothing. URLs are trimmed, so " x " is
                    // navigated as "x".
                    if (jsonString.isValidWebType()) {
                        ARouter.getInstance().build("/Tft/Web")
                                .withString("web_view_url", jsonString.url.trim())
                                .navigation();
                    } else if (jsonString.isValidYouzanWebType()) {
                        ARouter.getInstance().build("/Tft/YouzanWeb")
                                .withString("web_view_url", jsonString.url.trim())
                                .navigation();
                    } else if (jsonString.isDeepLinkType()) {
                        // The trimmed URL is wrapped in an anonymous Action of type "deeplinks" so
                        // that Router.doAction can process it like any other dynamic-UI action.
                        Router.doAction(context1, new Action() {
                            @Override
                            public String getAction() {
                                return jsonString.url.trim();
                            }

                            @Override
                            public String getActionType() {
                                return "deeplinks";
                            }
                        });
                    } else if (jsonString.isValidNativeType()) {
                        // Only the native type passes on jsonString.message, a JSON string that
                        // handleData parses again into typed push data.
                        handleData(jsonString.message, context1);
                    }
                });
                break;
            case "cn.jpush.android.intent.CONNECTION":
                if(bundle == null) {
                    return;
                }
                // A missing flag defaults to false and is treated as a disconnect. Only connect
                // events do anything.
                boolean connected = bundle.getBoolean("cn.jpush.android.CONNECTION_CHANGE", false);
                if(connected){
                    // ContextUtils is initialised with the application context only when it holds
                    // none yet, and this always happens before JPushH is notified.
                    if(ContextUtils.obtainContext() == null){
                        ContextUtils.init(context.getApplicationContext());
                    }
                    JPushH.getInstance().onJpushServiceConnected();
                }
                break;
            default:
                LogUtils.logDebug("极光推送","onReceive：" + intent.getAction());
                break;
        }
    }

    /**
     * 根据推送消息类型(msgType)跳转到对应页面
     *
     * @param extra   推送消息内容
     * @param context 上下文
     */
    @SuppressWarnings("unchecked")
    private static void handleData(String extra, Context context) {
        // user is null when no user is cached. Types 4 and 5 then send an empty userId, while
        // types 114, 115 and 21 open nothing.
        User user = UserCacheImpl.getInstance().getUser(context);

        Gson gson = new Gson();
        PushMsgData<PushRouteMsgData<JsonObject>> data;
        // The anonymous TypeToken keeps the nested generic type, so Gson builds the routing data
        // as a JsonObject instead of a generic map.
        data = gson.fromJson(extra, new TypeToken<PushMsgData<PushRouteMsgData<JsonObject>>>(){}.getType());

        int msgType = data.getMsgType();
        // The raw PushRouteMsgData type is used from here on, which is why handleTripConsume casts
        // getRoutingData() back to JsonObject.
        PushRouteMsgData msgData = data.getMsgProfile();
        switch(msgType){

            // For type 2 (trip consumption), a missing profile goes to the main screen. Otherwise
            // handleTripConsume chooses the metro or bus journey view from routingType.
            case 2: {
                if (null == msgData) {
                    //跳转主页
                    startMainActivity(context);
                    return;
                }
                handleTripConsume(context, gson, msgData);
            }
            break;
            // Types 11 and 3 open journey details by tripNo only, without the traffic-type extras
            // that handleTripConsume adds.
            case 11:
            case 3: {
                Intent intent1 = new Intent(context, NewTFTQRJourneyDetailsActivity.class);//行程详情
                // The receiver's context is not an Activity, so starting an activity from it
                // without FLAG_ACTIVITY_NEW_TASK would throw. The same flag appears on every
                // Intent started in this class.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("EXTRA_TRIP_DETAIL_TRIP_NO", msgData.tripNo);
                context.startActivity(intent1);
            }
            break;
            case 4:
            case 5: {
                Intent intent2 = new Intent(context, WebActivity.class);
                // The URL is built as base + msgId + "&userId=" + id, and the base depends on
                // msgType: 5 picks the system-details page and 4 the activity-details page.
                // Example: msgType 5, msgId "m1" and no cached user give the system base followed
                // by "m1&userId=".
                intent2.putExtra("web_view_url",
                        ((msgType == 5)
                                ? "https://app.transit-card.example/apkp_new/viewModel/jumpSystemDetails?msgId="
                                : "https://app.transit-card.example/apkp_new/viewModel/jumpActivityDetails?msgId="
                        )
                                //消息ID
                                + msgData.getMsgId()
                                //用户ID
                                + "&" + "userId"
                                + "=" + ((null != user) ? user.getUserId() : (""))
                );

                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("message_id", msgData.getMsgId());
                context.startActivity(intent2);
            }
            break;
            case 6:{//意见反馈
                // The message is built with null and zero placeholders, and then only the
                // feedback-related fields are copied from the push profile before it is passed as
                // a Serializable.
                TftMessage tftMessage = new TftMessage(null,0,0,null,
                        null,null,null, null,
                        null,null,null, null,0,
                        null);
                tftMessage.setFeedback(msgData.feedback);
                tftMessage.setPublishTime(msgData.publishTime);
                tftMessage.setNickName(msgData.nickName);
                tftMessage.setMessageId(msgData.messageId);
                tftMessage.setImgUrl(msgData.imgUrl);
                tftMessage.setAnswer(msgData.answer);

                Intent intent3 = new Intent(context, FeedBackDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_data", tftMessage);
                intent3.putExtras(bundle);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            }
            break;
            case 99:{
                // Type 99 opens the Youzan web route only when detailUrl is non-empty. Otherwise
                // nothing opens and there is no fallback to the main screen.
                if (!TextUtils.isEmpty(msgData.getDetailUrl())) {
                    ARouter.getInstance().build("/Tft/YouzanWeb")
                            .withString("web_view_url",msgData.getDetailUrl())
                            .navigation();
                }
            }
            break;
            case 114:
            case 115:{
                // Types 114 and 115 need both a cached user and a non-empty detailUrl, and open
                // the web route with its title bar hidden.
                if (null != user) {
                    if (!TextUtils.isEmpty(msgData.getDetailUrl())) {

                        ARouter.getInstance()
                                .build("/Tft/Web")
                                .withBoolean("web_view_no_title_bar",true)
                                .withString("web_view_url", msgData.getDetailUrl())
                                .navigation();
                    }
                }
            }
            break;
            case 21:{
                // Type 21 opens the tickets screen on its coupons view, and only for a cached
                // user.
                if(user != null){
                    ARouter.getInstance()
                            .build("/Tft/Tickets")
                            .withString("PARAMS_KEY_TICKETS_SHOW", "PARAMS_TICKETS_SHOW_COUPONS")
                            .navigation();
                }
            }
            break;
            case 20:
            case 23:{
                // Types 20 and 23 both open the message list with a fixed msgType of 2, whatever
                // the push's own type was.
                ARouter.getInstance()
                        .build("/Tft/MyMessage")
                        .withInt("msgType", 2).navigation();
            }
            break;

            case 7:{//退款提醒
                String onLineTN = msgData.onLineTN;
                LogUtils.logDebug("极光推送", "onLineTN" + onLineTN);
                //跳转到退款详情
                Intent intent3 = new Intent(context, RefundDetailActivity.class);
                // onLineTN is passed on as it is, so a missing value reaches the refund screen as
                // null.
                intent3.putExtra("onLineTN", onLineTN);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            }
            break;
            case 8:
            case 9:
            // Unlike unknown types, these three neither open anything nor fall back to the main
            // screen.
            case 10:{
                //暂未使用
            }
            break;

            case 12: {
                String onLineTN =  msgData.onLineTN;
                Intent intent3 = new Intent(context, MyDealingParkDetailActivity.class);
                // For type 12 the transaction number travels under the "park_dealing_data" key,
                // not "onLineTN".
                intent3.putExtra("park_dealing_data", onLineTN);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            }
                break;
            case 13:{//卡退款/删除 推送
                String cardNo = msgData.cardNo;
                int tradingSubType = msgData.tradingSubType;

                // This is the only ARouter route in handleData that sets FLAG_ACTIVITY_NEW_TASK
                // through withFlags.
                ARouter.getInstance().build("/Tft/refundDeleteCardDealDetail")
                        .withString("cardNo", cardNo)
                        .withInt("tradingSubType", tradingSubType)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }
            break;
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
            case 24:
            case 25:{
             //msgType 19 需要检查优惠券
               ARouter.getInstance().build("/Tft/MyDealingDetail")
                       .withString("id", msgData.onLineTN)
                       .withInt("dealType", msgData.getOrderType())
                       .withBoolean("isNeedCheckCoupons", msgType == 19)
                       .navigation();
            }
            break;
            case 34:{
                // Type 34 sends the same id and dealType pair as the detail route above, but to
                // the refund-detail route.
                ARouter.getInstance()
                        .build("/Tft/MyDealingRefundDetail")
                        .withString("id",msgData.onLineTN)
                        .withInt("dealType",msgData.getOrderType())
                        .navigation();
            }
            break;
            case 26: {//铁路预支付抵扣金额详情
                ARouter.getInstance().build("/Tft/railway_prepare_deduction_detail")
                        .withString("id", msgData.onLineTN)
                        .withInt("dealType", msgData.getOrderType())
                        .navigation();
                // The break sits inside the braces here, which has the same effect as a break
                // after the block.
                break;
            }
            case 30:
            case 31:
            case 32:
            case 33:{ // 钱包交易详情
                // Types 30 to 33 pass the order type as the wallet trade sub-type.
                ARouter.getInstance().build("/Tft/tft_wallet_trade_detail")
                        .withString("EXTRA_ONLINE_TN", msgData.onLineTN)
                        .withInt("EXTRA_TRADING_SUB_TYPE", msgData.getOrderType())
                        .navigation();
            }
            break;

            default: {
                // Any msgType not listed above, for example 1, falls back to startMainActivity.
                startMainActivity(context);
            }
            break;
        }

    }

    /**
     * Only a native-type payload can trigger an account refresh. An empty EXTRA, JSON that Gson
     * rejects, or any other type returns quietly.
     */
    private static void handleNotification(Bundle bundle) {
        String content = bundle.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Gson gson = new Gson();
        JsonString jsonString = parseJsonString(content);
        if (null == jsonString || !jsonString.isValidNativeType()) {
            return;
        }

        PushMsgData<PushRouteMsgData<JsonObject>> data = gson.fromJson(
                jsonString.message,
                new TypeToken<PushMsgData<PushRouteMsgData<JsonObject>>>() {
                }.getType());
        int msgType = data.getMsgType();

        // Types 2 and 12 are the trip-consumption and parking types that handleData also routes.
        // Both change the account, so subscribers are told to refresh it.
        if (2 == msgType || 12 == msgType) {
            //更新账户信息
            Message message = Message.obtain();
            message.what = EventBusTags.REFRESH_ACCOUNT;
            // The Message comes from the Android pool and is delivered only to subscribers of the
            // given EventBus tag.
            EventBus.getDefault().post(message, "event_tag_refresh_account");
        }
    }

    /**
     * Turns the untyped routing JsonObject into QrMetroRoutingData for routingType 1 or
     * QrBusRoutingData for 2, and opens journey details with it as a Serializable extra. Any other
     * routingType opens the main screen instead.
     */
    private static void handleTripConsume(Context context, Gson gson, PushRouteMsgData msgData) {
        int routingType = msgData.getRoutingType();
        switch (routingType) {
            case 1: {
                QrMetroRoutingData routingData = gson.fromJson((JsonObject) msgData.getRoutingData(), QrMetroRoutingData.class);

                Intent intent = new Intent(context, NewTFTQRJourneyDetailsActivity.class);
                intent.putExtra(QR_TRAFFIC_TYPE_KEY, 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable(QR_TRAFFIC_TYPE__METRO_KEY, routingData);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            break;
            case 2: {
                QrBusRoutingData routingData = gson.fromJson((JsonObject) msgData.getRoutingData(), QrBusRoutingData.class);
                Intent intent = new Intent(context, NewTFTQRJourneyDetailsActivity.class);
                intent.putExtra(QR_TRAFFIC_TYPE_KEY, 2);
                Bundle bundle = new Bundle();
                bundle.putSerializable(QR_TRAFFIC_TYPE_BUS_KEY, routingData);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            break;
            default: {
                startMainActivity(context);
            }
            break;
        }
    }

    private static void startMainActivity(Context context) {
        //主页已在运行时不再启动
        if(GlobalConfig.mainActivityIsRunning){
            return;
        }

        Intent intent = new Intent(context, TFTUtils.getMainClazz());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK together with CLEAR_TASK finishes the activities already in the task before the
        // main class starts, so it becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private static void postHasMessageEvent(){
        // One Message instance is posted under two tags, one for main-screen subscribers and one
        // for the "my" page.
        Message feedBackMessage = new Message();
        feedBackMessage.what = EventBusTags.EVENT_HAS_UNREAD_MESSAGE;
        EventBus.getDefault().post(feedBackMessage, "event_tag_final_final_main");
        EventBus.getDefault().post(feedBackMessage, "event_tag_final_final_my");
    }

    /**
     * Returns null instead of throwing when Gson rejects the JSON, and both callers treat null as
     * "ignore this push".
     */
    private static JsonString parseJsonString(String extra) {
        try {
            return new Gson().fromJson(extra, JsonString.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

}
