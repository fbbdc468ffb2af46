package com.talvatro.tft.nfccard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.activity.CardOperationRecordsActivity;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;
import com.talvatro.tft.mvp.ui.activity.ConnectBluetoothActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindInfoActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindInputActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindOcrActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindPwdActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindRecordActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardBindSmsCodeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardIdCardCheckActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardsActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NFCReadCard;
import com.talvatro.tft.mvp.ui.activity.TFTCardShowInfoActivity;
import com.talvatro.tft.mvp.ui.activity.TftEntityCardActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardState;
import stubserver.Ledger;
import stubserver.ServerState;

/** The physical card: the hub, reading a card by NFC and its info, the cards bound to the account. */
@Config(shadows = ShadowCardIsoDep.class)
public class PhysicalCardTest extends AppTest {

    @Before
    public void phoneWithNfcOn() {
        nfcOn();
        ShadowCardIsoDep.CARD = null;
    }

    private static EntityCardsActivity hub() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        await(() -> showsExactly(main, "实体卡"));
        tap(main, "实体卡");
        return follow(EntityCardsActivity.class);
    }

    /**
     * Home tile "实体卡" → hub → read a card → its wallet: number, balance; recharge from the account
     * with the payment password (a wrong one first), then the card held again takes the load and the
     * result screen says so.
     */
    @Test
    public void readsAndRechargesAPhysicalCard() throws Exception {
        logIn();
        ServerState.UserRecord me = demo();
        Ledger.setTradePassword(server(), me, "123456");
        User user = cachedUser();
        user.setHasTP(1);
        UserCacheImpl.getInstance().saveUser(app(), user);
        tap(hub().findViewById(R.id.btn_recharge));
        NFCReadCard reader = follow(NFCReadCard.class);

        SimulatedCard card = SimulatedCard.load("tft_card");
        card.holdTo(reader);
        TFTCardShowInfoActivity info = follow(TFTCardShowInfoActivity.class);
        await(() -> showsExactly(info, "卡号：" + CardState.ANONYMOUS_CARD));
        await(() -> showsExactly(info, "12.50"));

        tap(info.findViewById(R.id.btn_card_recharge));
        EntityCardRechargeActivity recharge = follow(EntityCardRechargeActivity.class);
        await(() -> showsExactly(recharge, "卡号：" + CardState.ANONYMOUS_CARD));
        RecyclerView prices = recharge.findViewById(R.id.rv_price);
        tap(prices.findViewHolderForAdapterPosition(0).itemView);
        payWithPassword("654321");
        await(() -> dialogWith("支付密码错误") != null);
        assertEquals(12_345, me.balanceFen);

        tap(prices.findViewHolderForAdapterPosition(1).itemView);
        payWithPassword("123456");
        Intent paid = awaitStarted();
        assertEquals(12_345 - 2_000, me.balanceFen);
        newIntent(recharge, paid);

        card.holdTo(recharge);
        await(() -> card.balance("1001") == 1_250 + 2_000);
        await(() -> server().cards.issued(CardState.ANONYMOUS_CARD).balanceFen == 1_250 + 2_000);
        EntityCardRechargeSuccessActivity result = follow(EntityCardRechargeSuccessActivity.class);
        assertEquals(View.VISIBLE, result.mLyRechargeSuccessView.getVisibility());
        // the amount stands in the success view; the failure view, with its retry button, is hidden
        assertTrue(showsExactly(result, "20.00元") && result.mTvAmount.getParent() == result.mLyRechargeSuccessView);
        assertNull(shown(result.getWindow().getDecorView(), R.id.btn_ensure));
    }

    /** The pay sheet over the amount page: pay now, then the payment password on its keypad. */
    private static void payWithPassword(String password) throws InterruptedException {
        clickInDialog("立即支付");
        type(password);
    }

    /** A card without the transit application is not read: the reader says so and opens nothing. */
    @Test
    public void aCardWithoutTheTransitApplicationIsNotRead() throws Exception {
        logIn();
        tap(hub().findViewById(R.id.btn_recharge));
        NFCReadCard reader = follow(NFCReadCard.class);

        SimulatedCard.load("bank_card").holdTo(reader);
        await(() -> "未查询到卡信息，请重新查询".equals(ShadowToast.getTextOfLatestToast()));
        settle(500);
        assertNull(nextStarted());
    }

    /** The card reader's Bluetooth button: the reader screen, which asks for Bluetooth while it is off. */
    @Test
    public void theBluetoothReaderAsksToTurnOnBluetooth() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        logIn();
        tap(hub().findViewById(R.id.btn_recharge));
        tap(follow(NFCReadCard.class).toolbarMore);
        ConnectBluetoothActivity ble = follow(ConnectBluetoothActivity.class);
        await(() -> ble.findViewById(R.id.go_open_bluetooth).getVisibility() == View.VISIBLE);
        // the tips of a failed search, "如何获取？" among them, are hidden
        assertNull(shown(ble.getWindow().getDecorView(), R.id.how_to_get));
    }

    /**
     * The Bluetooth reader screen as the card reader route opens it on a phone without NFC: its location prompt,
     * refused, is not asked again as the screen comes back from it.
     */
    @Test
    public void aRefusedLocationPromptIsNotAskedAgain() throws Exception {
        logIn();
        ConnectBluetoothActivity ble = open("/Tft/ConnectBluetooth");
        Intent prompt = nextStarted();
        Instrumentation instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        instrumentation.callActivityOnPause(ble);
        shadowOf(ble).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        instrumentation.callActivityOnResume(ble);
        idle();
        assertNull(nextStarted());
        assertNotNull(dialogWith("权限设置"));
    }

    /** Home tile "卡务服务" → card service → the account's card operation records. */
    @Test
    public void showsTheCardOperationRecords() throws Exception {
        logIn();
        ServerState.UserRecord me = demo();
        JsonObject record = new JsonObject();
        record.addProperty("orderNo", "R1");
        record.addProperty("remark", "关联卡片" + CardState.DEMO_CARD);
        record.addProperty("createTime", "2026-12-16 10:00:00");
        record.addProperty("createName", me.nickName);
        record.addProperty("apply", false);
        server().cards.operations(me).add(record);

        FinalFinalMainActivity main = mainScreen();
        await(() -> showsExactly(main, "实体卡"));
        tap(main, "卡务服务");
        tap(follow(CardServiceHomeActivity.class).findViewById(R.id.btn_view_operate_records));
        CardOperationRecordsActivity records = follow(CardOperationRecordsActivity.class);
        await(() -> showsExactly(records, "关联卡片" + CardState.DEMO_CARD));
    }

    /**
     * Real-name binding from the hub (its rows above its goods): the bind home, the card scan (the OCR licence is refused, so
     * nothing is recognized), the card's data typed in (a number the city never issued first), the
     * SMS code; the card in the list, in the bind records and the record's detail; then the toolbar's
     * 更多 unbinds it with the ID number and the SMS code (a wrong code first).
     */
    @Test
    public void bindsAndUnbindsAPhysicalCard() throws Exception {
        logIn();
        ServerState.UserRecord me = demo();
        EntityCardsActivity hub = hub();
        // the hub's rows come first, its goods list after them
        assertTrue(top(hub.findViewById(R.id.v_old_card)) < top(hub.rvGoods));
        tap(hub, "实名绑定");
        follow(TransitDialog.class);
        EntityCardBindActivity bind = follow(EntityCardBindActivity.class);
        // the chosen 本人绑定 looks checked, unlike 家人绑定
        assertNotEquals(bind.mMyselfText.getCurrentTextColor(), bind.mFamilyText.getCurrentTextColor());
        tap(bind.findViewById(R.id.btn_bind));
        EntityCardBindOcrActivity ocr = follow(EntityCardBindOcrActivity.class);
        assertEquals("未能识别卡片，请手动输入卡片信息", ShadowToast.getTextOfLatestToast());
        // the scan screen finished itself: the system destroys it, and it goes without a crash
        assertTrue(ocr.isFinishing());
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnDestroy(ocr);

        EntityCardBindInputActivity input = follow(EntityCardBindInputActivity.class);
        input.mTvTftCardName.setText(me.realName);
        input.mTvIdCard.setText(me.idCardNo);
        input.mTvTftCardNo.setText("3101000000000000");
        tap(input.findViewById(R.id.btn_sure));
        tap(awaitDialog("卡号不存在"), "确定");
        input.mTvTftCardNo.setText(CardState.DEMO_CARD);
        tap(input.findViewById(R.id.btn_sure));

        EntityCardBindPwdActivity bindSms = follow(EntityCardBindPwdActivity.class);
        await(() -> server().smsCode(me.phone) != null);
        bindSms.mTvCode.setText(server().smsCode(me.phone).code);
        tap(bindSms.findViewById(R.id.btn_next));
        TftEntityCardActivity cards = follow(TftEntityCardActivity.class);
        await(() -> showsExactly(cards, CardState.DEMO_CARD));

        tap(cards, "更多");
        tap(cards, "绑定记录");
        EntityCardBindRecordActivity records = follow(EntityCardBindRecordActivity.class);
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.CHINA).format(new java.util.Date());
        await(() -> showsExactly(records, me.realName) && showsExactly(records, today));
        tap(records, me.realName);
        EntityCardBindInfoActivity info = follow(EntityCardBindInfoActivity.class);
        assertTrue(showsExactly(info, "绑定时间") && showsExactly(info, CardState.DEMO_CARD)
                && showsExactly(info, me.idCardNo) && showsExactly(info, me.realName));
        shoot(info, "bind-info");

        tap(cards, "更多");
        tap(cards, "解除绑定");
        tap(cards.myselfFragment.mBtnNext);
        EntityCardIdCardCheckActivity idCheck = follow(EntityCardIdCardCheckActivity.class);
        ((EditText) idCheck.findViewById(R.id.tv_id_card)).setText(me.idCardNo);
        tap(idCheck.findViewById(R.id.btn_next));

        EntityCardBindSmsCodeActivity sms = follow(EntityCardBindSmsCodeActivity.class);
        await(() -> server().smsCode(me.phone) != null);
        String code = server().smsCode(me.phone).code;
        sms.mTvCode.setText(code.equals("000000") ? "111111" : "000000");
        tap(sms.findViewById(R.id.btn_next));
        await(() -> dialogWith("验证码错误") != null);
        assertEquals(1, server().cards.boundCards(me).size());

        sms.mTvCode.setText(code);
        tap(sms.findViewById(R.id.btn_next));
        await(() -> server().cards.boundCards(me).isEmpty());
        // the server unbinds before it answers; the screen closes on the answer
        await(sms::isFinishing);
    }
}
