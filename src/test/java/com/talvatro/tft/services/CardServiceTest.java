package com.talvatro.tft.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressActivity;
import com.talvatro.tft.mvp.ui.activity.CardApplyProgressDetailsActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;
import com.talvatro.tft.mvp.ui.activity.OldCardReviewStatusActivity;
import com.talvatro.tft.mvp.ui.activity.StudentOrOldCardInfoActivity;
import com.talvatro.tft.mvp.ui.activity.StudentTimeRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.TimeRechargeStickCardActivity;
import com.talvatro.tft.mvp.ui.activity.TftCardApplyActivity;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.mellebex.card.bean.CardInfo;

import stubserver.CardServiceState;
import stubserver.CardState;

/**
 * The elderly and student card service: its home from the home tile, the progress of the
 * applications, applying, which the face service's licence check stops, and a card read: its
 * holder, its annual review and the months a passed review recharges.
 */
public class CardServiceTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logInToPay();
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
     * Jobs 107 and 108: the home tile opens the card service; applying needs the face service,
     * whose licence check is refused, so the program says so and stays.
     */
    @Test
    public void applyingStopsAtTheFaceServicesRefusal() throws Exception {
        WhiteFunctionManager.jump(app(), "home/cardService", null);
        CardServiceHomeActivity home = nextOf(CardServiceHomeActivity.class);
        await(() -> home.mIvRedHint.getVisibility() == View.GONE);

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.btn_apply).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(home.isInit == false);
        assertEquals(null, nextStarted());
    }

    /** Job 109: the progress of an application is listed, its steps shown, and then read. */
    @Test
    public void theProgressOfAnApplicationIsShownAndRead() throws Exception {
        application("张老伯");
        WhiteFunctionManager.jump(app(), "home/cardService", null);
        CardServiceHomeActivity home = nextOf(CardServiceHomeActivity.class);
        await(() -> home.mIvRedHint.getVisibility() == View.VISIBLE);

        home.findViewById(R.id.btn_view_progress).performClick();
        CardApplyProgressActivity progress = nextOf(CardApplyProgressActivity.class);
        await(() -> shows(progress, "经典款"));
        tap(progress, "经典款");

        CardApplyProgressDetailsActivity details = nextOf(CardApplyProgressDetailsActivity.class);
        await(() -> shows(details, "资料审核中"));
        assertTrue(shows(details, "证件已上传"));
    }

    /**
     * Job 108, the order: an application that passed the audit is continued (as the card service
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

        ((RadioButton) apply.findViewById(R.id.rb_express)).setChecked(true);
        ((EditText) apply.findViewById(R.id.et_real_name)).setText("张老伯");
        ((EditText) apply.findViewById(R.id.et_address)).setText("云中区人民路1号");
        phone.setText("12345");
        apply.findViewById(R.id.btn_pay).performClick();
        awaitDialog("请输入正确的手机号").dismiss();

        phone.setText("13800138000");
        apply.findViewById(R.id.btn_pay).performClick();
        clickInDialog(R.id.btn_pay_immediately);
        type(PAY_PASSWORD);

        await(() -> CardServiceStatus.WAITING_TO_TAKE_CARD.getStatus().equals(application.get("status").getAsString()));
        assertEquals(balance - 3000, demo().balanceFen);
        assertEquals("13800138000", application.get("contactNumber").getAsString());
    }

    /** The card info screen as the card reader opens it after reading a card, on its time tab. */
    private static StudentOrOldCardInfoActivity readCard(String cardNo) {
        return readCard("02", cardNo);
    }

    /** The same for a card of that applet type ("02" elderly, "03" student). */
    private static StudentOrOldCardInfoActivity readCard(String appletType, String cardNo) {
        CardInfo card = new CardInfo();
        card.setAppletType(appletType);
        card.setCardNum(cardNo);
        CardInfo.TimeInfo time = card.new TimeInfo();
        time.setTimeBalanceList(new ArrayList<>());
        card.setTimeInfo(time);
        return launch(StudentOrOldCardInfoActivity.class, new Intent(app(), StudentOrOldCardInfoActivity.class)
                .putExtra("intent_card_info", card).putExtra("intent_recharge_type", 1));
    }

    /**
     * Jobs 110 and 111: an elderly card read shows its holder's area; its review, sent before and
     * waiting for the audit, opens the review status. A card with no registered holder can't be
     * reviewed.
     */
    @Test
    public void anElderlyCardShowsItsHolderAndItsReviewWaiting() throws Exception {
        server().cardService.audit(CardState.DEMO_ELDERLY_CARD, demo())
                .addProperty("auditResult", CardServiceState.AUDIT_WAITING);
        StudentOrOldCardInfoActivity info = readCard(CardState.DEMO_ELDERLY_CARD);
        await(() -> shows(info, "锦江区"));
        info.findViewById(R.id.btn_card_recharge).performClick();
        OldCardReviewStatusActivity status = nextOf(OldCardReviewStatusActivity.class);
        assertEquals(6, status.getIntent().getIntExtra("intent_card_review_status", -1));

        StudentOrOldCardInfoActivity other = readCard(CardState.ANONYMOUS_CARD);
        awaitDialog("未查询到持卡人信息").dismiss();
        other.findViewById(R.id.btn_card_recharge).performClick();
        awaitDialog(app().getString(R.string.not_find_card_holder_info));
    }

    /**
     * Job 111: a review not made yet first asks to authorize the elderly card review's app; once
     * agreed, with the camera allowed, the review starts the face service, whose licence check is
     * refused, so it goes no further.
     */
    @Test
    public void theReviewAsksForItsAuthorizationFirst() throws Exception {
        server().cardService.audit(CardState.DEMO_ELDERLY_CARD, demo())
                .addProperty("auditResult", CardServiceState.AUDIT_NONE);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StudentOrOldCardInfoActivity info = readCard(CardState.DEMO_ELDERLY_CARD);
        await(() -> shows(info, "锦江区"));
        info.findViewById(R.id.btn_card_recharge).performClick();
        await(() -> info.getSupportFragmentManager().findFragmentByTag(AuthorizationDialogFragment.TAG) != null);
        AuthorizationDialogFragment dialog = (AuthorizationDialogFragment) info.getSupportFragmentManager()
                .findFragmentByTag(AuthorizationDialogFragment.TAG);
        await(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.btn_confirm_auth) != null
                && find(dialog.getView(), "老年卡年审") != null);
        ((CheckBox) dialog.getView().findViewById(R.id.cb_agree_protocols)).setChecked(true);
        dialog.getView().findViewById(R.id.btn_confirm_auth).performClick();
        await(() -> demo().authorizations.stream()
                .anyMatch(auth -> StudentOrOldCardInfoActivity.AUTH_APP_ID_OLD.equals(auth.get("appId").getAsString())));
        awaitDialog("appkey已过期");
    }

    /**
     * Job 112: the months of a passed review are ordered for the elderly card (free of charge),
     * and the card is then to be held to the phone to write them.
     */
    @Test
    public void aPassedReviewOrdersTheMonthsForTheCard() throws Exception {
        JsonObject audit = server().cardService.audit(CardState.DEMO_ELDERLY_CARD, demo());
        audit.addProperty("auditResult", "2");
        StudentOrOldCardInfoActivity info = readCard(CardState.DEMO_ELDERLY_CARD);
        await(() -> shows(info, "锦江区"));
        info.findViewById(R.id.btn_card_recharge).performClick();
        OldCardReviewStatusActivity status = nextOf(OldCardReviewStatusActivity.class);
        await(() -> shows(status, "前完成充次"));

        status.findViewById(R.id.btn_start_time_recharge).performClick();
        nextOf(TimeRechargeStickCardActivity.class);
        assertTrue(audit.getAsJsonObject("order").getAsJsonArray("monthList").size() > 0);
    }

    /** Job 112, a student card: its passed review opens the month recharge, which lists the months from this one. */
    @Test
    public void aPassedStudentReviewListsTheMonthsToRecharge() throws Exception {
        String cardNo = "3101000033334444";
        server().cards.issue(cardNo, "王小红", "510105201001011234", "2", 0);
        server().cardService.audit(cardNo, demo()).addProperty("auditResult", "2");
        StudentOrOldCardInfoActivity info = readCard("03", cardNo);
        await(() -> shows(info, "王*红"));
        info.findViewById(R.id.btn_card_recharge).performClick();
        StudentTimeRechargeActivity months = nextOf(StudentTimeRechargeActivity.class);
        assertEquals(3, ((TabLayout) months.findViewById(R.id.tl_month)).getTabCount());
        assertTrue(shows(months, new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(new Date())));
    }
}
