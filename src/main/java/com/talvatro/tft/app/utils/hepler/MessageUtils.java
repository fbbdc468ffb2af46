/*
 * Holds the integer message-type codes, maps each code to a title, a list icon and a click
 * statistics event, and builds the default list of message entries. Every lookup is a switch over
 * the same constants. A code outside them gets a generic title, icon -1 and no event.
 */
package com.talvatro.tft.app.utils.hepler;

import androidx.annotation.DrawableRes;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.TftMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 消息工具
 */

public class MessageUtils {
    /**公告消息*/
    public static final int MSG_TYPE_BULLETIN = 0;
    /**活动消息*/
    public static final int MSG_TYPE_ACTIVITY = 1;
    /**系统消息*/
    public static final int MSG_TYPE_SYSTEM = 2;
    /**反馈消息*/
    public static final int MSG_TYPE_FEEDBACK = 3;
    /**交易消息*/
    public static final int MSG_TYPE_DEAL = 4;
    /**
     * Shopping messages have a title and an icon, but they are not in the default list and log no
     * click event.
     */
    public static final int MSG_TYPE_SHOPPING = 5;
    /**订单动态*/
    public static final int MSG_TYPE_ORDER = 6;
    /**
     * Smart service uses 65, not 7; code 7 has no case anywhere here and gets the default title,
     * icon -1 and no event.
     */
    public static final int MSG_TYPE_SMART_SERVICE = 65;

    /**
     * 获取默认的消息列表
     */
    public static List<TftMessage> defaultMessageList() {
        // Builds six entries in the display order bulletin, system, activity, order, deal, smart
        // service, which differs from the numeric order of the codes; feedback and shopping are
        // left out, and a new list is built on each call.
        List<TftMessage> messageList = new ArrayList<>();
        
        TftMessage bulletinMessage = new TftMessage(MSG_TYPE_BULLETIN);
        messageList.add(bulletinMessage);

        TftMessage systemMessage = new TftMessage(MSG_TYPE_SYSTEM);
        messageList.add(systemMessage);

        TftMessage activityMessage = new TftMessage(MSG_TYPE_ACTIVITY);
        messageList.add(activityMessage);

        TftMessage orderMessage = new TftMessage(MSG_TYPE_ORDER);
        messageList.add(orderMessage);

        TftMessage dealMessage = new TftMessage(MSG_TYPE_DEAL);
        messageList.add(dealMessage);

        TftMessage smartServiceMessage = new TftMessage(MSG_TYPE_SMART_SERVICE);
        messageList.add(smartServiceMessage);
        return messageList;
    }

    /**
     * 根据消息类型获取标题
     * @param messageType 消息类型 {@link MessageUtils}
     * @return 返回标题
     */
    public static String getTitleByType(int messageType) {
        String title;
        // For example 6 gives the order-dynamics title, while a code without a case, such as 7 or
        // -1, gets the generic my-messages title.
        switch (messageType) {
            case MSG_TYPE_BULLETIN:
                title = "公告通知";
                break;
            case MSG_TYPE_ACTIVITY:
                title = "活动通知";
                break;
            case MSG_TYPE_SYSTEM:
                title = "消息助手";
                break;
            case MSG_TYPE_FEEDBACK:
                title = "反馈记录";
                break;
            case MSG_TYPE_DEAL:
                title = "交易通知";
                break;
            case MSG_TYPE_SHOPPING:
                title = "商城通知";
                break;
            case MSG_TYPE_ORDER:
                title = "订单动态";
                break;
            case MSG_TYPE_SMART_SERVICE:
                title = "在线客服";
                break;
            default:
                title = "我的消息";
                break;
        }
        return title;
    }

    /**
     * 根据消息类型传入分析事件
     */
    public static void setClickStatisticsEvent(int messageType){
        // Feedback, shopping and unknown codes fall through the switch without logging anything.
        switch (messageType){
            case MSG_TYPE_BULLETIN:
                //公告
                StatisticsUtils.onClickEvent(StatisticsEvent.MESSAGE_BULLETIN);
                break;
            case MSG_TYPE_ACTIVITY:
                //活动
                StatisticsUtils.onClickEvent(StatisticsEvent.MESSAGE_ACTIVITY);
                break;
            case MSG_TYPE_SYSTEM:
                StatisticsUtils.onClickEvent(StatisticsEvent.MESSAGE_SYSTEM);
                break;
            case MSG_TYPE_DEAL:
                StatisticsUtils.onClickEvent(StatisticsEvent.MESSAGE_DEAL);
                break;
            case MSG_TYPE_SMART_SERVICE:
                StatisticsUtils.onClickEvent(StatisticsEvent.MESSAGE_ONLINE_SERVICE);
                break;
            case MSG_TYPE_ORDER:
                StatisticsUtils.onClickEvent(StatisticsEvent.MESSAGE_ORDER);
                break;
        }
    }

    /**
     * 获取消息列表图标资源id，未知类型返回-1
     * @param messageType 消息类型
     */
    @DrawableRes
    public static int getIconResourceId(int messageType) {
        int iconResId;
        // -1 comes back for any code without a case, such as 9, while 65 yields
        // icon_smart_service_msg, so callers need to test for -1 before using the value as a
        // drawable.
        switch (messageType) {
            case MSG_TYPE_BULLETIN:
                iconResId = R.drawable.icon_notice_msg;
                break;
            case MSG_TYPE_ACTIVITY:
                iconResId = R.drawable.icon_act_msg;
                break;
            case MSG_TYPE_SYSTEM:
                iconResId = R.drawable.icon_sys_msg;
                break;
            case MSG_TYPE_FEEDBACK:
                iconResId = R.drawable.icon_kf_msg;
                break;
            case MSG_TYPE_DEAL:
                iconResId = R.drawable.icon_jy_msg;
                break;
            case MSG_TYPE_SHOPPING:
                iconResId = R.drawable.icon_yz_msg;
                break;
            case MSG_TYPE_ORDER:
                iconResId = R.drawable.icon_order_message;
                break;
            case MSG_TYPE_SMART_SERVICE:
                iconResId = R.drawable.icon_smart_service_msg;
                break;
            default:
                iconResId = -1;
                break;
        }
        return iconResId;
    }
}
