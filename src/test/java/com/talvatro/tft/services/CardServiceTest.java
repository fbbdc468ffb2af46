package com.talvatro.tft.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressActivity;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.CardInnerAdminActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardReadActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardsActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.OldCardReviewStatusActivity;
import com.talvatro.tft.mvp.ui.activity.OldTimeRechargeResultActivity;
import com.talvatro.tft.mvp.ui.activity.StudentOrOldCardInfoActivity;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeResultActivity;
import com.talvatro.tft.mvp.ui.activity.TimeRechargeStickCardActivity;
import com.talvatro.tft.mvp.ui.activity.TftCardApplyActivity;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment;
import com.talvatro.tft.nfccard.ShadowCardIsoDep;
import com.talvatro.tft.nfccard.SimulatedCard;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardServiceState;
import stubserver.CardState;
import stubserver.StubServer;

/**
 * The elderly and student card service: its home from the home tile, the progress of the
 * applications, applying, which the face service's licence check stops, and a card read from the
 * 实体卡 tile: its holder, its annual review and the months a passed review recharges.
 */
@Config(shadows = ShadowCardIsoDep.class)
public class CardServiceTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logInToPay();
    }

    /** The student card the tests read (student_card.json). */
    private static final String STUDENT_CARD = "3101000033334444";

    /** The card service, from its home tile. */
    private static CardServiceHomeActivity cardService() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        await(() -> showsExactly(main, "实体卡"));
        tap(main, "卡务服务");
        return follow(CardServiceHomeActivity.class);
    }

    /** An application the user made before, with its first steps in its progress. */
    private static JsonObject application(String name) {
        CardServiceState cards = server().cardService;
        JsonObject application = cards.newApplication(demo(), false);
        application.addProperty("cardUserName", name);
        application.addProperty("productName", "经典款");
        application.addProperty("status", "4");
        application.addProperty("progressStatus", "1");
        cards.addProgress(application, "证件已上传");
        cards.addProgress(application, "资料审核中");
        return application;
    }

    /**
     * The home tile opens the card service; applying needs the face service,
     * whose licence check is refused, so the program says so and stays.
     */
    @Test
    public void applyingStopsAtTheFaceServicesRefusal() throws Exception {
        CardServiceHomeActivity home = cardService();
        await(() -> home.mIvRedHint.getVisibility() == View.GONE);

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(home.findViewById(R.id.btn_apply));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(home.isInit == false);
        assertEquals(null, nextStarted());
    }

    /** The progress of an application is listed, its steps shown, and then read. */
    @Test
    public void theProgressOfAnApplicationIsShownAndRead() throws Exception {
        application("张老伯");
        CardServiceHomeActivity home = cardService();
        await(() -> home.mIvRedHint.getVisibility() == View.VISIBLE);

        tap(home.findViewById(R.id.btn_view_progress));
        CardApplyProgressActivity progress = nextOf(CardApplyProgressActivity.class);
        await(() -> shows(progress, "经典款"));
        tap(progress, "经典款");

        CardApplyProgressDetailsActivity details = nextOf(CardApplyProgressDetailsActivity.class);
        await(() -> shows(details, "资料审核中"));
        assertTrue(shows(details, "证件已上传"));
    }

    /** An application waiting for its card opens its progress by its id; its mail number is copied. */
    @Test
    public void theProgressOfAMailedCardCopiesItsMailNumber() throws Exception {
        JsonObject application = application("张老伯");
        application.addProperty("status", CardServiceStatus.WAITING_TO_TAKE_CARD.getStatus());
        application.addProperty("deliveryNo", "ZT0001");
        ARouter.getInstance().build("/Tft/TftCardApply")
                .withSerializable("card_service_type", CardServiceType.OLD_CARD)
                .withSerializable("card_service_status", CardServiceStatus.WAITING_TO_TAKE_CARD)
                .withString("card_service_id", application.get("id").getAsString())
                .navigation();
        TftCardApplyActivity apply = nextOf(TftCardApplyActivity.class);
        await(() -> shows(apply, "查看申请进度"));
        tap(apply, "查看申请进度");

        CardApplyProgressDetailsActivity details = nextOf(CardApplyProgressDetailsActivity.class);
        await(() -> shows(details, "资料审核中") && shows(details, "ZT0001"));
        tap(details.mCopyExpressInfo);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZT0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The order: an application that passed the audit is continued (as the card service
     * does), its card ordered by mail and paid with the balance; a wrong phone number is refused.
     */
    @Test
    public void anApprovedApplicationIsOrderedByMailAndPaid() throws Exception {
        long balance = demo().balanceFen;
        JsonObject application = server().cardService.newApplication(demo(), false);
        application.addProperty("cardUserName", "张老伯");
        application.addProperty("cardNo", "11010519491231002X");
        application.addProperty("photoImage", "static/upload/photo.jpg");
        application.addProperty("faceImage2", "static/upload/face.jpg");
        application.addProperty("applyStatus", "2");
        application.addProperty("status", CardServiceStatus.SUBMIT_ORDER.getStatus());
        application.addProperty("contactNumber", "13900139000");

        ARouter.getInstance().build("/Tft/TftCardApply")
                .withSerializable("card_service_type", CardServiceType.OLD_CARD)
                .withSerializable("card_service_status", CardServiceStatus.SUBMIT_ORDER)
                .withString("card_service_id", application.get("id").getAsString())
                .withSerializable("card_service_method", CardServiceMethod.IDENTIFICATION_CARD)
                .navigation();
        TftCardApplyActivity apply = nextOf(TftCardApplyActivity.class);
        EditText phone = apply.findViewById(R.id.et_phone);
        await(() -> "13900139000".equals(phone.getText().toString())); // the saved application has loaded

        RadioButton express = apply.findViewById(R.id.rb_express);
        tap(apply.findViewById(R.id.rb_branch)); // 网点自取 and 快递邮寄 exclude each other
        assertFalse(express.isChecked());
        // the branch row takes the address field's place, above the prices; the card images are card-sized
        View screen = apply.getWindow().getDecorView();
        assertTrue(top(shown(screen, R.id.tv_branch)) < top(apply.findViewById(R.id.tv_cost)) && shown(screen, R.id.et_address) == null);
        assertTrue(apply.findViewById(R.id.iv_front).getHeight() < screen.getHeight() / 4);
        tap(express);
        ((EditText) apply.findViewById(R.id.et_real_name)).setText("张老伯");
        ((EditText) apply.findViewById(R.id.et_address)).setText("云中区人民路1号");
        phone.setText("12345");
        tap(apply.findViewById(R.id.btn_pay));
        awaitDialog("请输入正确的手机号").dismiss();

        phone.setText("13800138000");
        tap(apply.findViewById(R.id.btn_pay));
        clickInDialog(R.id.btn_pay_immediately);
        type(PAY_PASSWORD);

        await(() -> CardServiceStatus.WAITING_TO_TAKE_CARD.getStatus().equals(application.get("status").getAsString()));
        assertEquals(balance - 3000, demo().balanceFen);
        assertEquals("13800138000", application.get("contactNumber").getAsString());
    }

    /**
     * The card reader as a user opens it: home tile 实体卡 → 学生卡 or 老年卡 → 充次, to read a card
     * for its annual review and the months it recharges.
     */
    private static EntityCardReadActivity reader(String kind) throws Exception {
        nfcOn();
        FinalFinalMainActivity main = mainScreen();
        await(() -> showsExactly(main, "实体卡"));
        tap(main, "实体卡");
        tap(follow(EntityCardsActivity.class), kind);
        tap(follow(CardInnerAdminActivity.class), "充次");
        return follow(EntityCardReadActivity.class);
    }

    /** The card held to the reader: its info screen, on its time tab. */
    private static StudentOrOldCardInfoActivity read(EntityCardReadActivity reader, SimulatedCard card) throws Exception {
        card.holdTo(reader);
        return follow(StudentOrOldCardInfoActivity.class);
    }

    /**
     * An elderly card read shows its holder's area; its review, sent before and
     * waiting for the audit, opens the review status. A card with no registered holder can't be
     * reviewed.
     */
    @Test
    public void anElderlyCardShowsItsHolderAndItsReviewWaiting() throws Exception {
        server().cardService.audit(CardState.DEMO_ELDERLY_CARD, demo())
                .addProperty("auditResult", CardServiceState.AUDIT_WAITING);
        EntityCardReadActivity reader = reader("老年卡");
        StudentOrOldCardInfoActivity info = read(reader, SimulatedCard.load("elderly_card"));
        await(() -> shows(info, "锦江区"));
        View screen = info.getWindow().getDecorView();
        assertTrue(top(find(screen, "所属区域")) < top(find(screen, "锦江区")));
        tap(info.findViewById(R.id.btn_card_recharge));
        OldCardReviewStatusActivity status = nextOf(OldCardReviewStatusActivity.class);
        assertEquals(6, status.getIntent().getIntExtra("intent_card_review_status", -1));

        StudentOrOldCardInfoActivity other = read(reader, SimulatedCard.load("tft_card"));
        awaitDialog("未查询到持卡人信息").dismiss();
        tap(other.findViewById(R.id.btn_card_recharge));
        awaitDialog(app().getString(R.string.not_find_card_holder_info));
    }

    /**
     * A student card read shows its tabs on top, its balance on the wallet tab and
     * its 年审充次 entry; its review not made yet first asks to authorize the student card
     * review's app; once agreed (confirming is possible only then), the dialog goes and, with the
     * camera allowed, the review starts the face service, whose licence check is refused.
     */
    @Test
    public void theReviewAsksForItsAuthorizationFirst() throws Exception {
        server().cards.issue(STUDENT_CARD, "王小红", "510105201001011234", "2", 500);
        server().cardService.audit(STUDENT_CARD, demo()).addProperty("auditResult", CardServiceState.AUDIT_NONE);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StudentOrOldCardInfoActivity info = read(reader("学生卡"), SimulatedCard.load("student_card"));
        await(() -> shows(info, "王*红"));
        // the toolbar's tabs stand first; the wallet tab has the card's balance, labelled, at the top
        View screen = info.getWindow().getDecorView();
        assertTrue(top(find(screen, "定期")) < top(find(screen, "王*红")) && showsExactly(info, "年审充次"));
        tap(info, "钱包");
        await(() -> showsExactly(info, "5.00"));
        assertTrue(top(find(screen, "卡内余额(元)")) < top(find(screen, "5.00")) && top(find(screen, "5.00")) < screen.getHeight() / 2);
        tap(info, "定期");
        tap(info.findViewById(R.id.btn_card_recharge));
        Dialog auth = awaitDialog("学生卡年审");
        assertFalse(auth.findViewById(R.id.btn_confirm_auth).isEnabled());
        // the box that enables 确认授权 stands above it
        assertTrue(auth.findViewById(R.id.cb_agree_protocols).getBottom() <= auth.findViewById(R.id.btn_confirm_auth).getTop());
        shoot(info, "student-auth");
        tap(auth, "我已阅读并同意");
        tap(auth, "确认授权");
        await(() -> demo().authorizations.stream()
                .anyMatch(a -> StudentOrOldCardInfoActivity.AUTH_APP_ID_STUDENT.equals(a.get("appId").getAsString())));
        awaitDialog("appkey已过期");
        assertFalse(auth.isShowing());
        assertNull(info.getSupportFragmentManager().findFragmentByTag(AuthorizationDialogFragment.TAG));
    }

    /**
     * The months of a passed review are ordered for the elderly card (free of charge),
     * and the card is then to be held to the phone to write them.
     */
    @Test
    public void aPassedReviewOrdersTheMonthsForTheCard() throws Exception {
        JsonObject audit = server().cardService.audit(CardState.DEMO_ELDERLY_CARD, demo());
        TimeRechargeStickCardActivity stick = orderElderlyMonths(audit);
        assertTrue(audit.getAsJsonObject("order").getAsJsonArray("monthList").size() > 0);
        // the network is lost as the card is held: the write fails, and the result page says so
        StubServer.stop();
        SimulatedCard.load("elderly_card").holdTo(stick);
        assertTrue(showsExactly(follow(OldTimeRechargeResultActivity.class), "充次失败"));
    }

    /** The elderly card's review passed: read, its review status, 开始充次: the stick screen. */
    private static TimeRechargeStickCardActivity orderElderlyMonths(JsonObject audit) throws Exception {
        audit.addProperty("auditResult", "2");
        StudentOrOldCardInfoActivity info = read(reader("老年卡"), SimulatedCard.load("elderly_card"));
        await(() -> shows(info, "锦江区"));
        tap(info.findViewById(R.id.btn_card_recharge));
        OldCardReviewStatusActivity status = nextOf(OldCardReviewStatusActivity.class);
        await(() -> shows(status, "前完成充次"));
        tap(status.findViewById(R.id.btn_start_time_recharge));
        return nextOf(TimeRechargeStickCardActivity.class);
    }

    /**
     * The elderly card's ordered months are written when the card is held (another card
     * held first is refused): the success page shows the order and the months, the card has them.
     */
    @Test
    public void theOrderedMonthsAreWrittenOntoTheElderlyCard() throws Exception {
        JsonObject audit = server().cardService.audit(CardState.DEMO_ELDERLY_CARD, demo());
        TimeRechargeStickCardActivity stick = orderElderlyMonths(audit);
        SimulatedCard.load("student_card").holdTo(stick);
        clickInDialog("重新贴卡");
        SimulatedCard card = SimulatedCard.load("elderly_card");
        card.holdTo(stick);
        OldTimeRechargeResultActivity result = follow(OldTimeRechargeResultActivity.class);
        String month = audit.getAsJsonObject("order").getAsJsonArray("monthList").get(0).getAsString();
        String written = month.substring(0, 4) + "年" + month.substring(4) + "月";
        await(() -> shows(result, written));
        View page = result.getWindow().getDecorView();
        assertTrue(top(find(page, "充次结果")) < top(find(page, written)) && top(find(page, written)) < top(find(page, "完成")));
        assertTrue(shows(result, audit.getAsJsonObject("order").get("onLineTN").getAsString()));
        assertEquals(100, card.rides(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4))));
        shoot(result, "elderly-months-written");
    }

    /**
     * A student card's month is recharged with a count typed in digits (a letter typed is
     * not taken); once paid, the card is to be held to the phone, and the month of 255 rides is
     * then full.
     */
    @Test
    public void aMonthOf255RidesIsFull() throws Exception {
        demo().balanceFen = 30_000;
        StudentOrOldCardInfoActivity info = passedStudentCard();
        StudentTimeRechargeActivity months = monthsOf(info);
        EditText count = months.findViewById(R.id.edit_text_custom);
        touch(count);
        for (int key : new int[]{KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_5}) {
            count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("255", count.getText().toString());
        tap(months, "确认充值");
        await(() -> popup() != null && popup().findViewById(R.id.bt_go_pay_popup_pay).isEnabled());
        tap(months, "去支付");
        type(PAY_PASSWORD);
        TimeRechargeStickCardActivity stick = follow(TimeRechargeStickCardActivity.class);
        assertTrue(showsExactly(stick, "请将卡片贴在手机背面"));

        tap(info.findViewById(R.id.btn_card_recharge));
        StudentTimeRechargeActivity full = nextOf(StudentTimeRechargeActivity.class);
        await(() -> shows(full, "本月已充满255次"));
    }

    /** The student card, its review passed, read: its information screen. */
    private static StudentOrOldCardInfoActivity passedStudentCard() throws Exception {
        server().cards.issue(STUDENT_CARD, "王小红", "510105201001011234", "2", 500);
        server().cardService.audit(STUDENT_CARD, demo()).addProperty("auditResult", "2");
        StudentOrOldCardInfoActivity info = read(reader("学生卡"), SimulatedCard.load("student_card"));
        await(() -> shows(info, "王*红"));
        return info;
    }

    /** 充次 on the card's screen: the month recharge, once this month's rides are read. */
    private static StudentTimeRechargeActivity monthsOf(StudentOrOldCardInfoActivity info) throws Exception {
        tap(info.findViewById(R.id.btn_card_recharge));
        StudentTimeRechargeActivity months = nextOf(StudentTimeRechargeActivity.class);
        await(() -> months.findViewById(R.id.ll_over_255).getVisibility() == View.GONE);
        return months;
    }

    /** Picks 20 rides; once they are priced and the balance is read, pays on the pay sheet with the password on its keypad. */
    private static void buyTwentyRides(StudentTimeRechargeActivity months, String password) throws InterruptedException {
        tap(months, "20次");
        await(() -> popup() != null && popup().findViewById(R.id.bt_go_pay_popup_pay).isEnabled());
        tap(months, "去支付");
        type(password);
    }

    /**
     * A student card's paid rides, the card taken away as soon as it is
     * held: the write fails, no loading shade stays, and the result page says 充次失败.
     */
    @Test
    public void aCardTakenAwayFailsTheWrite() throws Exception {
        StudentTimeRechargeActivity months = monthsOf(passedStudentCard());
        buyTwentyRides(months, PAY_PASSWORD);
        TimeRechargeStickCardActivity stick = follow(TimeRechargeStickCardActivity.class);
        SimulatedCard.load("student_card").holdTo(stick);
        SimulatedCard.takeAway();
        StudentTimeRechargeResultActivity result = follow(StudentTimeRechargeResultActivity.class);
        assertTrue(showsExactly(result, "充次失败"));
        View page = result.getWindow().getDecorView();
        assertTrue(top(find(page, "充次失败")) < top(find(page, "再次充值")));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(shade -> shade.isShowing() && shade.getOwnerActivity() == stick));
        shoot(result, "stick-card-failed");
    }

    /**
     * A student card: its passed review opens the month recharge, listing the months
     * from this one; 20 rides of this month are priced and paid from the balance with the payment
     * password (a wrong one first), and the card held to the phone takes them: the result shows
     * the rides and the server has the paid order loaded.
     */
    @Test
    public void aStudentCardIsRechargedWithRidesForThisMonth() throws Exception {
        long balance = demo().balanceFen;
        server().cards.issue(STUDENT_CARD, "王小红", "510105201001011234", "2", 500);
        JsonObject audit = server().cardService.audit(STUDENT_CARD, demo());
        audit.addProperty("auditResult", "2");
        SimulatedCard card = SimulatedCard.load("student_card");
        Calendar now = Calendar.getInstance();
        int held = card.rides(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        StudentOrOldCardInfoActivity info = read(reader("学生卡"), card);
        await(() -> shows(info, "王*红"));
        tap(info.findViewById(R.id.btn_card_recharge));
        StudentTimeRechargeActivity months = nextOf(StudentTimeRechargeActivity.class);
        assertEquals(3, ((TabLayout) months.findViewById(R.id.tl_month)).getTabCount());
        assertTrue(shows(months, new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(now.getTime())));
        await(() -> months.findViewById(R.id.ll_over_255).getVisibility() == View.GONE);
        shoot(months, "student-month-recharge");

        buyTwentyRides(months, "111111");
        clickInDialog("支付密码错误", R.id.tv_positive);
        assertEquals(balance, demo().balanceFen);
        buyTwentyRides(months, PAY_PASSWORD);

        TimeRechargeStickCardActivity stick = follow(TimeRechargeStickCardActivity.class);
        assertEquals(balance - 2_000, demo().balanceFen);
        card.holdTo(stick);
        StudentTimeRechargeResultActivity result = follow(StudentTimeRechargeResultActivity.class);
        assertTrue(shows(result, "20次"));
        shoot(result, "student-rides-written");
        assertEquals(held + 20, card.rides(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1));
        String onLineTN = audit.getAsJsonObject("order").get("onLineTN").getAsString();
        assertEquals("loaded", server().cards.rechargeOrder(onLineTN).get("status").getAsString());
    }
}
