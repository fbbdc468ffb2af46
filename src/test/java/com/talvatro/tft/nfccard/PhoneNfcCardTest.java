package com.talvatro.tft.nfccard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.mellebex.tft.huaweipay.bean.CardInfo;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.mvp.ui.activity.ApplyCardIntroductionActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NfcCardIntroduceActivity;
import com.talvatro.tft.mvp.ui.activity.TftCardListActivity;
import com.talvatro.tft.mvp.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

/** Phone NFC cards: the products for this phone, a product's introduction, the wallets' answers. */
public class PhoneNfcCardTest extends AppTest {

    @Before
    public void phoneWithNfc() {
        nfcOn();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static TftCardListActivity cardList() throws Exception {
        FinalFinalMainActivity main = mainScreen();
        await(() -> showsExactly(main, "实体卡"));
        tap(main, "手机公交卡");
        TftCardListActivity list = follow(TftCardListActivity.class);
        await(() -> list.mRvContent.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Home tile "手机公交卡": the server's products that fit this phone, the SIM cards. */
    @Test
    public void listsTheNfcCardsThisPhoneCanHold() throws Exception {
        logIn();
        TftCardListActivity list = cardList();
        assertEquals(3, list.mRvContent.getAdapter().getItemCount());
        assertTrue(showsExactly(list, "手机公交卡"));
    }

    /**
     * A maker's wallet card is offered only on that maker's phone; its wallet is not installed, so
     * tapping the card answers the bind failure.
     */
    @Test
    public void aWalletCardIsOfferedOnItsMakersPhone() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        logIn();
        TftCardListActivity list = cardList();
        assertEquals(4, list.mRvContent.getAdapter().getItemCount());
        tap(list.mRvContent.findViewHolderForAdapterPosition(0).itemView);
        await(() -> dialogWith("绑定华为钱包服务失败，请检查华为钱包运行状态") != null);
    }

    /**
     * A SIM card with no NFC SIM in the phone: after the notice, the product's introduction and
     * fees, and no opening.
     */
    @Test
    public void introducesASimCardTheSimCannotHold() throws Exception {
        logIn();
        TftCardListActivity list = cardList();
        tap(list.mRvContent.findViewHolderForAdapterPosition(0).itemView);
        await(() -> dialogWith("未检测到您的NFC卡信息") != null);
        tap(list, "我知道了");

        NfcCardIntroduceActivity intro = follow(NfcCardIntroduceActivity.class);
        await(() -> shows(intro, "开通后可在手机上刷卡"));
        assertEquals(View.VISIBLE, intro.mNotOpenableView.getVisibility());
        assertEquals(View.GONE, intro.mOpenableView.getVisibility());
        assertNull(shown(intro.getWindow().getDecorView(), R.id.btn_open_card));
        // with no ad, the card's picture stands right under the toolbar
        assertEquals(intro.findViewById(R.id.common_toolbar).getBottom(), intro.findViewById(R.id.iv_bg).getTop());
        // the toolbar's 开通说明 lists the SIM card's notes, each opening its answer
        tap(intro, "开通说明");
        ApplyCardIntroductionActivity notes = follow(ApplyCardIntroductionActivity.class);
        await(() -> shows(notes, "开卡费用可以退吗？"));
        shoot(notes, "nfc-card-notes");
        tap(notes, "开通需要什么条件？");
        assertTrue(page(follow(WebActivity.class)).contains("NFC-SIM卡"));
    }

    /** Mine tab "NFC卡", with no card read from the phone: the card list. */
    @Test
    public void theMineTabsNfcCardLeadsToTheListWithoutACard() throws Exception {
        logIn();
        FinalFinalMainActivity main = mainScreen();
        await(() -> showsExactly(main, "实体卡"));
        tap(main.findViewById(R.id.bbi_mine));
        settle(2_000);
        tap(main.findViewById(R.id.ll_nfc_card));
        follow(TftCardListActivity.class);
    }

    /** A trade that the Huawei wallet's card reports keeps its amount to the fen. */
    @Test
    public void aHuaweiCardsTradeKeepsItsAmount() {
        CardInfo huawei = new CardInfo();
        huawei.balance = "10.00";
        huawei.custInfo = new CardInfo.CustInfo();
        huawei.custInfo.isMonth = "12";
        CardInfo.TransRecords trade = new CardInfo.TransRecords();
        trade.transType = "11";
        trade.transAmount = "0.29";
        trade.transDate = "20261216080000";
        huawei.transRecords.add(trade);
        assertEquals(29, CardinfoTransformer.transHuaweiToCardinfo(huawei).getTradeInfo().get(0).getTradeMoney());
    }
}
