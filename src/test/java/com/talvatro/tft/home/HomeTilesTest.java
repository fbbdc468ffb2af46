package com.talvatro.tft.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.CardServiceHomeActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MainMoreActivity;
import com.talvatro.tft.mvp.ui.activity.NewLoginActivity;
import com.talvatro.tft.mvp.ui.activity.YouzanWebActivity;

import org.junit.Test;

/** Y7 and Y8: the home's tiles from the server, and where a tile leads. */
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

    /** Job 13: the "more" tile (home/More) opens the more page, which lists the server's functions by column with their icons; they open their screens. */
    @Test
    public void theMoreTileOpensTheMorePage() throws Exception {
        Intent intent = tapTile("更多");
        assertEquals(MainMoreActivity.class.getName(), intent.getComponent().getClassName());
        MainMoreActivity more = start(intent);
        await(() -> shows(more, "无感停车") && shows(more, "扫一扫"));
        // issue 49 item 9: each function shows its icon and its title on one line
        TextView title = find(more.getWindow().getDecorView(), "行程信息");
        await(() -> ((ImageView) ((View) title.getParent()).findViewById(R.id.iv_icon)).getDrawable() != null);
        assertEquals(1, title.getLineCount());
        tap(more, "卡务服务");
        nextOf(CardServiceHomeActivity.class);
    }
}
