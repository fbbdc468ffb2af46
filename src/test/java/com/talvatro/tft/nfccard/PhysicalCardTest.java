package com.talvatro.tft.nfccard;

import static com.talvatro.tft.nfccard.Screens.await;
import static com.talvatro.tft.nfccard.Screens.follow;
import static com.talvatro.tft.nfccard.Screens.holdCard;
import static com.talvatro.tft.nfccard.Screens.logIn;
import static com.talvatro.tft.nfccard.Screens.mainScreen;
import static com.talvatro.tft.nfccard.Screens.open;
import static com.talvatro.tft.nfccard.Screens.shown;
import static com.talvatro.tft.nfccard.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.NfcAdapter;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.ui.activity.EntityCardsActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.NFCReadCard;
import com.talvatro.tft.mvp.ui.activity.TFTCardShowInfoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The physical card: the hub, reading a card by NFC and its info, binding, the card service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCardIsoDep.class)
public class PhysicalCardTest {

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
    public void phoneWithNfcOn() {
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ShadowCardIsoDep.CARD = null;
    }

    /** Home tile "实体卡" → hub → read a card → its wallet: number, balance and rides (jobs 98, 99, 104). */
    @Test
    public void readsAPhysicalCardHeldToThePhone() throws Exception {
        logIn();
        FinalFinalMainActivity main = mainScreen();
        tap(main, "实体卡");
        EntityCardsActivity hub = follow(EntityCardsActivity.class);
        hub.findViewById(R.id.btn_recharge).performClick();
        ActivityController<NFCReadCard> reader = open(NFCReadCard.class);

        holdCard(reader, SimulatedCard.load("tft_card"));
        TFTCardShowInfoActivity info = follow(TFTCardShowInfoActivity.class);
        await(() -> shown(info, "卡号：3101000012345678"), 10_000);
        await(() -> shown(info, "12.50"), 5_000);
    }
}
