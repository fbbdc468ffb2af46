package com.talvatro.tft.nfccard;

import static com.talvatro.tft.nfccard.Screens.await;
import static com.talvatro.tft.nfccard.Screens.dialogText;
import static com.talvatro.tft.nfccard.Screens.follow;
import static com.talvatro.tft.nfccard.Screens.logIn;
import static com.talvatro.tft.nfccard.Screens.mainScreen;
import static com.talvatro.tft.nfccard.Screens.shown;
import static com.talvatro.tft.nfccard.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NfcCardIntroduceActivity;
import com.talvatro.tft.mvp.ui.activity.TftCardListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import stubserver.StubServer;

/** Phone NFC cards: the products for this phone, a product's introduction, the wallets' answers. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNfcCardTest {

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(Hosts.API_HOST_PROPERTY, StubServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(Hosts.API_HOST_PROPERTY);
    }

    @Before
    public void phoneWithNfc() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static TftCardListActivity cardList() throws InterruptedException {
        FinalFinalMainActivity main = mainScreen();
        tap(main, "手机公交卡");
        TftCardListActivity list = follow(TftCardListActivity.class);
        await(() -> list.mRvContent.getAdapter().getItemCount() > 0, 10_000);
        return list;
    }

    /** Home tile "手机公交卡": the server's products that fit this phone, the SIM cards (job 88). */
    @Test
    public void listsTheNfcCardsThisPhoneCanHold() throws Exception {
        logIn();
        TftCardListActivity list = cardList();
        assertEquals(3, list.mRvContent.getAdapter().getItemCount());
    }

    /**
     * A maker's wallet card is offered only on that maker's phone; its wallet is not installed, so
     * tapping the card answers the bind failure (jobs 90, 160).
     */
    @Test
    public void aWalletCardIsOfferedOnItsMakersPhone() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        logIn();
        TftCardListActivity list = cardList();
        assertEquals(4, list.mRvContent.getAdapter().getItemCount());
        list.mRvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> dialogText("绑定华为钱包服务失败，请检查华为钱包运行状态") != null, 10_000);
    }

    /**
     * A SIM card with no NFC SIM in the phone: after the notice, the product's introduction and
     * fees, and no opening (job 89).
     */
    @Test
    public void introducesASimCardTheSimCannotHold() throws Exception {
        logIn();
        TftCardListActivity list = cardList();
        list.mRvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> dialogText("未检测到您的NFC卡信息") != null, 10_000);
        tap(list, "我知道了");

        NfcCardIntroduceActivity intro = follow(NfcCardIntroduceActivity.class);
        await(() -> Screens.findTextContaining(intro.getWindow().getDecorView(), "开通后可在手机上刷卡") != null, 10_000);
        assertEquals(View.VISIBLE, intro.mNotOpenableView.getVisibility());
        assertEquals(View.GONE, intro.mOpenableView.getVisibility());
    }

    /** Mine tab "NFC卡", with no card read from the phone: the card list (job 94). */
    @Test
    public void theMineTabsNfcCardLeadsToTheListWithoutACard() throws Exception {
        logIn();
        FinalFinalMainActivity main = mainScreen();
        main.findViewById(R.id.bbi_mine).performClick();
        Screens.settle(2_000);
        View nfcCard = main.findViewById(R.id.ll_nfc_card);
        assertTrue(nfcCard != null);
        nfcCard.performClick();
        follow(TftCardListActivity.class);
    }
}
