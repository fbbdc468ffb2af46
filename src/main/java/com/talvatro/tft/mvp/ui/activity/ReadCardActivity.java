/*
 * Reads an NFC card over IsoDep and hands the result to another screen. initData checks the
 * "read_card_type" mode and returns early for any value other than the two it supports. It then
 * builds the tech filters and a pending intent that sends tag intents back to this activity.
 * onResume enables foreground dispatch and onPause disables it. A discovered tag goes from
 * onNewIntent to onTagDiscovered, which sends a fixed sequence of commands and checks the status
 * word of each reply. The parsed card number, type flags and twelve amount/balance pairs become a
 * result object routed by mode.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.model.entity.ReadCardResult;
import com.talvatro.tft.mvp.model.entity.ReadCardWithRechargeCountResult;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.ByteToString;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 通过 NFC 读取卡片信息
 * - 需要 NFC 权限
 */
@Route(path = "/Tft/cardServiceReadCard")
public class ReadCardActivity extends BaseAppActivity<EmptyPresenter> implements NfcAdapter.ReaderCallback {

    /**
     * Passed to enableForegroundDispatch in onResume. They stay null if initData finished early,
     * or if building the filter threw.
     */
    public IntentFilter[] FILTERS;
    public String[][] TECHLISTS;
    /**
     * Either "read_card_type_relate" or "read_card_type_recharge_count". It is restored from saved
     * state before the intent so the mode survives recreation.
     */
    private String readCardType;
    private PendingIntent pendingIntent;
    private static final int REQUEST_CODE_FOR_PERMISSION = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, Color.WHITE, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_read_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            readCardType = savedInstanceState.getString("read_card_type", null);
        } else {
            readCardType = getIntent().getStringExtra("read_card_type");
        }
        if (!"read_card_type_relate".equals(readCardType)
                && !"read_card_type_recharge_count".equals(readCardType)) {
            finish();
            return;
        }
        TECHLISTS = new String[][]{{IsoDep.class.getName()}, {NfcV.class.getName()}, {NfcF.class.getName()}};
        try {
            FILTERS = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")};
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        // SINGLE_TOP brings the tag intent back to this instance through onNewIntent instead of
        // starting a new copy of the screen.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Only the first result of this single-permission request is checked in
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.NFC}, REQUEST_CODE_FOR_PERMISSION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //这里开启监听
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            // Foreground dispatch may be enabled only while the activity is resumed, which is why
            // onPause disables it.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, FILTERS, TECHLISTS);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only TECH_DISCOVERED intents with a tag go on to be read; other intents delivered here
        // are ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (tag != null) {
                onTagDiscovered(tag);
            }
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        //当发现NFC标签时的操作，如读取数据
        IsoDep isoDep = IsoDep.get(tag);
        // Tags that do not support IsoDep return here and give no failure message.
        if (isoDep == null) {
            return;
        }
        try {
            isoDep.connect();
            // Every command is followed by the same check: a missing or failed status word shows
            // the failure message and returns. The finally block still closes the connection.
            byte[] chooseFileResponse = isoDep.transceive(ByteToString.hexStringToBytes("00A404000DD156000015CCECB8AECDA8BFA800"));
            if (!isSuccess(chooseFileResponse)) {
                onReadCardFailed();
                return;
            }
            byte[] chooseFile1001Response = isoDep.transceive(ByteToString.hexStringToBytes("00A4000002100100"));
            if (!isSuccess(chooseFile1001Response)) {
                onReadCardFailed();
                return;
            }
            byte[] getCardTypeResponse = isoDep.transceive(ByteToString.hexStringToBytes("00B0950000"));
            if (!isSuccess(getCardTypeResponse)) {
                onReadCardFailed();
                return;
            }
            // Bytes 12 to 19 of the reply form the card number. Byte 28 is the type: 3 sets
            // isStudentCard, 4 sets isOldCard, and any other value sets neither. A reply shorter
            // than 29 bytes throws here and is reported as a read failure.
            String cardNo = ByteToString.bytesToHexString(Arrays.copyOfRange(getCardTypeResponse, 12, 20));
            byte cardType = getCardTypeResponse[28];
            boolean isStudentCard = cardType == 3;
            boolean isOldCard = cardType == 4;
            byte[] chooseFile1002Response = isoDep.transceive(ByteToString.hexStringToBytes("00A4000002100200"));
            if (!isSuccess(chooseFile1002Response)) {
                onReadCardFailed();
                return;
            }
            byte[] getCardBalanceResponse = isoDep.transceive(ByteToString.hexStringToBytes("00B09A0000"));
            if (!isSuccess(getCardBalanceResponse)) {
                onReadCardFailed();
                return;
            }
            // 共12组，每组4字节
            byte[] tempAmountAndBalance = Arrays.copyOfRange(getCardBalanceResponse, 0, 48);
            // Each 4-byte group i/4 gives amount from its first two bytes and balance from its
            // last two. For example, if bytes 0x01 0x50 render as "0150", amount reads 150 in base
            // 10, while the same bytes as a balance read 0x0150 = 336. A hex digit a–f in an
            // amount throws NumberFormatException, which the catch block turns into a read
            // failure.
            int[] amount = new int[12];
            int[] balance = new int[12];
            for (int i = 0; i < tempAmountAndBalance.length; i += 4) {
                //前两字节的十六进制串按十进制数解析
                amount[i / 4] = Integer.parseInt(ByteToString.bytesToHexString(Arrays.copyOfRange(tempAmountAndBalance, i, i + 2)));
                //后两字节按十六进制解析
                balance[i / 4] = Integer.parseInt(ByteToString.bytesToHexString(Arrays.copyOfRange(tempAmountAndBalance, i + 2, i + 4)), 16);
            }
            if ("read_card_type_relate".equals(readCardType)) {
                byte[] getCardUserNameResponse = isoDep.transceive(ByteToString.hexStringToBytes("00B0960000"));
                if (!isSuccess(getCardUserNameResponse)) {
                    onReadCardFailed();
                    return;
                }
                // The primary flag comes from byte 0 of the card-type reply, not the user-name
                // reply; only the value 1 counts as primary.
                boolean isPrimary = getCardTypeResponse[0] == 1;
                // Name bytes 2 to 21 are decoded as UTF-8 and trimmed to remove surrounding spaces
                // and padding control characters.
                byte[] userNameBytes = Arrays.copyOfRange(getCardUserNameResponse, 2, 22);
                String userName = new String(userNameBytes, StandardCharsets.UTF_8).trim();
                onReadCardSuccessWithRelateCard(new ReadCardResult(cardNo, userName,
                        isStudentCard, isOldCard, isPrimary,
                        amount, balance
                ));
            } else if ("read_card_type_recharge_count".equals(readCardType)) {
                onReadCardSuccessWithRechargeCount(new ReadCardWithRechargeCountResult(cardNo,
                        isStudentCard, isOldCard,
                        amount, balance
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onReadCardFailed();
            return;
        } finally {
            // Runs after every early return as well, so each connect is paired with a close.
            try {
                isoDep.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the last two bytes so that it works whatever the length of the data part; null and
     * replies shorter than two bytes count as failures.
     */
    private boolean isSuccess(byte[] response) {
        if (response == null) {
            return false;
        } else if (response.length < 2) {
            return false;
        } else {
            // 状态字 9000 表示成功
            return response[response.length - 2] == (byte) 0x90 && response[response.length - 1] == 0x00;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that initData can restore the mode after the activity is recreated, when the
        // check there would otherwise see no value.
        outState.putString("read_card_type", readCardType);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private void onReadCardFailed() {
        showMessage("未能读取到卡片信息");
    }

    private void onReadCardSuccessWithRelateCard(ReadCardResult cardInfo) {
        // Only student or elderly cards go on to the relate screen. This screen stays open, so
        // another card can be read after returning.
        if (!cardInfo.isStudentCard() && !cardInfo.isOldCard()) {
            showMessage("当前仅支持学生卡/老年卡类型");
        } else {
            ARouter.getInstance().build("/Tft/cardServiceAddRelateCard")
                    .withSerializable("read_card_data", cardInfo)
                    .navigation(this);
        }
    }

    @Deprecated
    private void onReadCardSuccessWithRechargeCount(ReadCardWithRechargeCountResult cardInfo) {
        // Unlike the relate path, this closes the reader screen after navigating, whether the card
        // is a student or elderly card.
        if (cardInfo.isStudentCard()) {
            ARouter.getInstance().build("/Tft/cardServiceStudentRechargeCountConfirm")
                    .withSerializable("read_card_data", cardInfo)
                    .navigation(this);
            finish();
        } else if (cardInfo.isOldCard()) {
            ARouter.getInstance().build("/Tft/cardServiceElderRechargeCountConfirm")
                    .withSerializable("read_card_data", cardInfo)
                    .navigation(this);
            finish();
        } else {
            showMessage("您的卡片不是老年卡/学生卡类型");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only shows a message; the screen stays open and foreground dispatch is still
        // enabled in onResume.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showMessage("请在授予NFC权限后继续使用");
        }
    }
}
