package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FAQ2Activity;
import com.talvatro.tft.mvp.ui.activity.FAQActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginActivity;
import com.talvatro.tft.mvp.ui.activity.MessageDetailActivity;
import com.talvatro.tft.mvp.ui.activity.MyCarActivity;
import com.talvatro.tft.mvp.ui.activity.MyMessageActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.TicketsActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.ServerState;

/** The Mine tab (job 40) with its order centre entry (42), the inbox (41) and the FAQ (44). */
public class MineTest extends AreaTest {

    @Test
    public void theMineTabShowsTheBalanceWhenTheEyeIsOpened() throws Exception {
        newUser("13900005001");
        state().user("13900005001").balanceFen = 1_234;
        JsonObject order = new JsonObject();
        order.addProperty("status", "UNRECEIVED");
        state().user("13900005001").orders.add(order);
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        FinalFinalMainActivity main = Robolectric.buildActivity(FinalFinalMainActivity.class).setup().get();
        main.findViewById(R.id.bbi_mine).performClick();
        await(() -> textShown(main, "****5001"), 20_000);
        assertTrue(!textShown(main, "12.34"));
        main.findViewById(R.id.tv_my_wallet).performClick();
        await(() -> textShown(main, "12.34"), 10_000);
        shoot(main, "40-mine");

        // The order centre (job 42): the mall order waiting to be received is counted, and its tab opens.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_badge_order_to_be_receive)).getText().toString());
        main.findViewById(R.id.btn_order_to_be_received).performClick();
        idle();
        Intent web;
        do {
            web = shadowOf(app()).getNextStartedActivity();
        } while (!WebActivity.class.getName().equals(web.getComponent().getClassName()));
        assertTrue(web.getStringExtra("web_view_url").endsWith("defaultTab=UNRECEIVED"));
    }

    /** Jobs 139, 119, 155 and 22: the served Mine rows open my cars, my tickets, the merchant collection (its login first) and the settings. */
    @Test
    public void theMineRowsOpenTheirScreens() throws Exception {
        state().addUser("13900005004", "Pass1234").realNameStatus = "0";
        login("13900005004", "Pass1234");
        SPUtils.getInstance().put("sp_launch_request_permission", true);
        FinalFinalMainActivity main = Robolectric.buildActivity(FinalFinalMainActivity.class).setup().get();
        main.findViewById(R.id.bbi_mine).performClick();
        View rows = main.findViewById(R.id.rv_services);
        await(() -> find(rows, "设置") != null, 20_000);
        clickText(rows, "我的车辆");
        nextOf(MyCarActivity.class);
        clickText(rows, "我的卡券");
        nextOf(TicketsActivity.class);
        clickText(rows, "商户收款");
        nextOf(MerchantLoginActivity.class);
        clickText(rows, "设置");
        nextOf(SettingActivity.class);
    }

    @Test
    public void aSystemMessageIsListedOpenedAndMarkedRead() throws Exception {
        newUser("13900005002");
        ServerState.UserRecord user = state().user("13900005002");
        JsonObject notice = new JsonObject();
        notice.addProperty("messageId", "S1");
        notice.addProperty("msgType", 2);
        notice.addProperty("type", 2);
        notice.addProperty("title", "线路调整通知");
        notice.addProperty("content", "地铁1号线末班车延长至23:00");
        notice.addProperty("readOrNot", "0");
        notice.addProperty("publishTime", "2026-12-15 08:00:00");
        user.messages.add(notice);

        ARouter.getInstance().build("/Tft/MyMessage").navigation();
        MyMessageActivity inbox = openStarted(MyMessageActivity.class);
        await(() -> textShown(inbox, "消息助手"), 10_000);
        shoot(inbox, "41-messages");
        clickText(inbox, "消息助手");
        MyMessageActivity system = openStarted(MyMessageActivity.class);
        await(() -> textShown(system, "线路调整通知"), 10_000);
        clickText(system, "线路调整通知");
        await(() -> "1".equals(notice.get("readOrNot").getAsString()), 10_000);
        MessageDetailActivity detail = nextOf(MessageDetailActivity.class);
        await(() -> textShown(detail, "地铁1号线末班车延长至23:00"), 10_000);
        shoot(detail, "41-message-detail");
    }

    @Test
    public void theFaqGroupsLeadToTheirQuestions() throws Exception {
        newUser("13900005003");
        ARouter.getInstance().build("/Tft/FAQ").navigation();
        FAQActivity faq = openStarted(FAQActivity.class);
        await(() -> textShown(faq, "行程与票据"), 10_000);
        clickText(faq, "行程与票据");
        FAQ2Activity questions = openStarted(FAQ2Activity.class);
        await(() -> textShown(questions, "如何开具电子行程单？"), 10_000);
        assertTrue(textShown(questions, "行程与票据"));
        shoot(questions, "44-faq");
    }
}
