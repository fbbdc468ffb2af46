package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FAQ2Activity;
import com.talvatro.tft.mvp.ui.activity.FAQActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MerchantLoginActivity;
import com.talvatro.tft.mvp.ui.activity.MessageDetailActivity;
import com.talvatro.tft.mvp.ui.activity.MyCarActivity;
import com.talvatro.tft.mvp.ui.activity.MyMessageActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.ShareAppActivity;
import com.talvatro.tft.mvp.ui.activity.TicketsActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** The Mine tab with its order centre entry, sharing the app, the inbox and the FAQ. */
public class MineTest extends AppTest {

    @Test
    public void theMineTabShowsTheBalanceWhenTheEyeIsOpened() throws Exception {
        ServerState.UserRecord user = newUser("13900005001");
        user.balanceFen = 1_234;
        JsonObject order = new JsonObject();
        order.addProperty("status", "UNRECEIVED");
        user.orders.add(order);
        FinalFinalMainActivity main = mine();
        await(() -> shows(main, "****5001"));
        assertTrue(!shows(main, "12.34"));
        tap(main.findViewById(R.id.tv_my_wallet));
        await(() -> shows(main, "12.34"));
        shoot(main, "mine");

        // The order centre: the mall order waiting to be received is counted, and its tab opens.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_badge_order_to_be_receive)).getText().toString());
        tap(main.findViewById(R.id.btn_order_to_be_received));
        Intent web = awaitStarted(WebActivity.class);
        assertTrue(web.getStringExtra("web_view_url").endsWith("defaultTab=UNRECEIVED"));
    }

    /**
     * The served Mine rows open my cars, my tickets, the merchant
     * collection (its login first) and the settings; the inbox of one with no messages
     * lists the message types.
     */
    @Test
    public void theMineRowsOpenTheirScreens() throws Exception {
        newUser("13900005004", "钱七");
        FinalFinalMainActivity main = mine();
        tap(main.findViewById(R.id.btn_messages));
        MyMessageActivity inbox = nextOf(MyMessageActivity.class);
        await(() -> shows(inbox, "反馈记录") && shows(inbox, "暂无新消息"));
        assertFalse(shows(inbox, "点击重试"));
        View rows = main.findViewById(R.id.rv_services);
        tap(rows, "我的车辆");
        nextOf(MyCarActivity.class);
        tap(rows, "我的卡券");
        nextOf(TicketsActivity.class);
        tap(rows, "商户收款");
        nextOf(MerchantLoginActivity.class);
        tap(rows, "设置");
        nextOf(SettingActivity.class);
    }

    /** The top bar's real-name button and avatar each report their own button to the analytics. */
    @Test
    public void theRealNameButtonAndTheAvatarReportDifferentButtons() throws Exception {
        newUser("13900005008");
        FinalFinalMainActivity main = mine();
        ShadowLog.clear();
        tap(main.findViewById(R.id.btn_realname));
        tap(main.findViewById(R.id.iv_header));
        List<String> taps = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (item.msg.startsWith("event P0005_A0001")) {
                taps.add(item.msg);
            }
        }
        assertEquals(2, taps.size());
        assertNotEquals(taps.get(0), taps.get(1));
    }

    /** Mine › 分享应用 asks the server for the app's share info and opens the share panel on it. */
    @Test
    public void shareTheAppFromMine() throws Exception {
        newUser("13900005005");
        tap(mine().findViewById(R.id.rv_services), "分享应用");
        ShareAppActivity share = follow(ShareAppActivity.class);
        await(() -> dialogWith(R.id.share_wx) != null);
        shoot(share, "share-app");
        // no WeChat on the phone: the share fails, the panel and its screen close
        clickInDialog(R.id.share_wx);
        await(() -> "分享发生错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(share.isFinishing());
    }

    /** An unread system notice of the user's, 线路调整通知. */
    private static JsonObject unreadNotice(ServerState.UserRecord user, String messageId) {
        JsonObject notice = new JsonObject();
        notice.addProperty("messageId", messageId);
        notice.addProperty("msgType", 2);
        notice.addProperty("type", 2);
        notice.addProperty("title", "线路调整通知");
        notice.addProperty("content", "地铁1号线末班车延长至23:00");
        notice.addProperty("readOrNot", "0");
        notice.addProperty("publishTime", "2026-12-15 08:00:00");
        user.messages.add(notice);
        return notice;
    }

    @Test
    public void aSystemMessageIsListedOpenedAndMarkedRead() throws Exception {
        JsonObject notice = unreadNotice(newUser("13900005002"), "S1");

        tap(mine().findViewById(R.id.btn_messages));
        MyMessageActivity inbox = follow();
        await(() -> shows(inbox, "消息助手"));
        assertFalse(shows(inbox, "全部删除"));
        shoot(inbox, "messages");
        tap(inbox, "消息助手");
        MyMessageActivity system = follow(MyMessageActivity.class);
        await(() -> shows(system, "线路调整通知"));
        assertTrue(showsExactly(system, "消息助手"));
        assertTrue(shows(system, "全部删除"));
        tap(system, "线路调整通知");
        await(() -> "1".equals(notice.get("readOrNot").getAsString()));
        MessageDetailActivity detail = nextOf(MessageDetailActivity.class);
        await(() -> shows(detail, "地铁1号线末班车延长至23:00"));
        shoot(detail, "message-detail");
    }

    /** A long press on a message asks to delete it, and does not open it as a tap would. */
    @Test
    public void aLongPressOnAMessageOnlyAsksToDeleteIt() throws Exception {
        JsonObject notice = unreadNotice(newUser("13900005007"), "S2");

        tap(mine().findViewById(R.id.btn_messages));
        MyMessageActivity inbox = follow();
        await(() -> shows(inbox, "消息助手"));
        tap(inbox, "消息助手");
        MyMessageActivity system = follow(MyMessageActivity.class);
        await(() -> shows(system, "线路调整通知"));
        drainStarted();
        View row = find(system.getWindow().getDecorView(), "线路调整通知");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        // a finger held on the row past the long-press time, then lifted
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertNotNull(dialogWith("将删除该消息，删除后不能再恢复"));
        assertNull(nextStarted());
        assertEquals("0", notice.get("readOrNot").getAsString());
    }

    @Test
    public void theFaqGroupsLeadToTheirQuestions() throws Exception {
        newUser("13900005003");
        FAQActivity faq = settings("常见问题");
        await(() -> shows(faq, "行程与票据"));
        assertTrue(showsExactly(faq, "常见问题"));
        tap(faq, "行程与票据");
        FAQ2Activity questions = follow(FAQ2Activity.class);
        await(() -> shows(questions, "如何开具电子行程单？"));
        assertTrue(shows(questions, "行程与票据"));
        shoot(questions, "faq");
    }

    /** A question of a FAQ group opens its answer on the web screen. */
    @Test
    public void aFaqQuestionShowsItsAnswer() throws Exception {
        newUser("13900005006");
        FAQActivity faq = settings("常见问题");
        await(() -> shows(faq, "账户与充值"));
        tap(faq, "账户与充值");
        FAQ2Activity questions = follow(FAQ2Activity.class);
        await(() -> shows(questions, "如何申请账户退款？"));
        tap(questions, "如何申请账户退款？");
        WebActivity answer = follow(WebActivity.class);
        String page = page(answer);
        assertTrue(page.contains("<h3>如何申请账户退款？</h3>") && page.contains("填写退款金额和收款银行卡后提交申请"));
        // the page loaded, as a phone's web view reports it: the loading shade goes (after its least 300 ms)
        shadowOf(webView(answer)).getWebChromeClient().onProgressChanged(webView(answer), 100);
        settle(400);
        shoot(answer, "faq-answer");
    }
}
