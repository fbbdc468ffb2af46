/*
 * Each test opens the ride-code page from the main screen, waits for the stub server to issue a
 * code, and acts as a gate by having the server scan that code. The first test scans an entry,
 * which should open the scan result screen, then scans an exit with a fresh code, which should
 * turn that same screen into the fare paid. The second test reads the shown code's bitmap to check
 * that the image has no margin around its modules.
 */
package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.ui.activity.QrcodeScanCompletedActivity;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;

import org.junit.Test;

import stubserver.ServerState;

/** The ride code: shown from the server's code, refreshed, and a gate scan pushed back. */
public class RideCodeTest extends AppTest {

    @Test
    public void theCodeIsShownAndAGateScanOpensTheScanResult() throws Exception {
        logIn();
        ServerState.UserRecord user = demo();
        TftQrcodeActivity page = QrPageTest.qrPage(mainScreen());
        // Waits for the page's connection as well as the issued code, so the scan below has an
        // open page to reach.
        await(() -> server().lastRideCode(user) != null && server().rideCodePageConnected(user));
        settle(500);
        shoot(page, "ride-code");

        String code = server().lastRideCode(user);
        // M01 is scanned as an entry (true), so the result names the station, shows no paid
        // amount, and the user has exactly one trip.
        assertNotNull(server().scanRideCode(code, "M01", true));
        QrcodeScanCompletedActivity result = follow(QrcodeScanCompletedActivity.class);
        settle(500);
        shoot(result, "scan-completed");
        assertTrue(shows(result, "通云火车站"));
        assertFalse(shows(result, "实付金额"));
        assertEquals(1, user.trips.size());

        // Leaving: the page turns into the fare paid, each amount under its label.
        assertNotNull(server().scanRideCode(server().newRideCode(user), "M02", false));
        // The exit scan updates the page asynchronously: the payment card must appear and the
        // scan-complete card must go.
        await(() -> result.mCardPaymentInfo.isShown() && !result.mCardScanCompleteInfo.isShown());
        shoot(result, "scan-completed-out");
        // The label's top lies above the amount's top, so the two are stacked rather than side by
        // side.
        assertTrue(top(find(result.mCardPaymentInfo, "实付金额")) < top(result.mTvActualPayAmount));
    }

    /** The code's image is cropped to its modules: the finder patterns reach its right and bottom edges. */
    @Test
    public void theCodeImageHasNoBlankEdge() throws Exception {
        logIn();
        ServerState.UserRecord user = demo();
        TftQrcodeActivity page = QrPageTest.qrPage(mainScreen());
        await(() -> server().lastRideCode(user) != null);
        settle(500);
        Bitmap code = ((BitmapDrawable) page.mQrImgView.getDrawable()).getBitmap();
        // The top-right and bottom-left corners hold finder patterns, so with no margin those
        // corner pixels are black; the bottom-right corner has no finder pattern and is not
        // checked.
        assertEquals(Color.BLACK, code.getPixel(code.getWidth() - 1, 0));
        assertEquals(Color.BLACK, code.getPixel(0, code.getHeight() - 1));
    }
}
