package com.talvatro.tft.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;
import com.talvatro.tft.mvp.ui.activity.ConsumptionQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MainMoreActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.ScanQrCodeActivity;
import com.talvatro.tft.mvp.ui.activity.YouzanWebActivity;

import org.junit.Test;

import stubserver.WalletEndpoints;

/** The home's tiles from the server, and where a tile leads. */
public class HomeTilesTest extends AppTest {

    static Intent tapTile(String title) throws InterruptedException {
        FinalFinalMainActivity main = mainScreen();
        await(() -> shows(main, title));
        drainStarted();
        tap(main, title);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The mall tile opens the mall's web page (a Youzan page, in its own screen). */
    @Test
    public void theMallTileOpensTheMall() throws Exception {
        assertEquals(YouzanWebActivity.class.getName(), tapTile("商城").getComponent().getClassName());
    }

    /** A tile whose screen needs a user asks a visitor to log in first. */
    @Test
    public void aVisitorIsAskedToLogInByTheTopUpTile() throws Exception {
        assertEquals(NewLoginActivity.class.getName(), tapTile("话费充值").getComponent().getClassName());
    }

    /** The "more" tile (home/More) opens the more page, which lists the server's functions by column with their icons; they open their screens. */
    @Test
    public void theMoreTileOpensTheMorePage() throws Exception {
        Intent intent = tapTile("更多");
        assertEquals(MainMoreActivity.class.getName(), intent.getComponent().getClassName());
        MainMoreActivity more = start(intent);
        await(() -> shows(more, "无感停车") && shows(more, "扫一扫"));
        // the layout flag (home/dynamic/changeSkin) is listed as no function
        assertFalse(shows(more, "动态布局"));
        // each function shows its icon and its title on one line
        TextView title = find(more.getWindow().getDecorView(), "行程信息");
        await(() -> ((ImageView) ((View) title.getParent()).findViewById(R.id.iv_icon)).getDrawable() != null);
        assertEquals(1, title.getLineCount());
        tap(more, "卡务服务");
        nextOf(CardServiceHomeActivity.class);
    }

    /** The home grid's 扫一扫, a wallet signed, opens the scanner's viewfinder. */
    @Test
    public void theScanTileOpensTheScanner() throws Exception {
        demo().paySigns.put("ICBC_DCEP_WALLET", "SIGNED");
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tapHomeTile("扫一扫");
        ScanQrCodeActivity scanner = nextOf(ScanQrCodeActivity.class);
        assertNotNull(shown(scanner.getWindow().getDecorView(), R.id.viewfinderView));
    }

    /** The home grid's 付款码 opens the payment code, paid from the e-account (零钱). */
    @Test
    public void thePaymentCodeTileOpensTheCode() throws Exception {
        WalletEndpoints.openEAccount(demo());
        logInToPay();
        tapHomeTile("付款码");
        ConsumptionQrcodeActivity page = nextOf(ConsumptionQrcodeActivity.class);
        await(() -> page.mTvCode.getText().length() > 0 && shows(page, "零钱"));
    }
}
