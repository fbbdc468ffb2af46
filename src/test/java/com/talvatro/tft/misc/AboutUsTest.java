package com.talvatro.tft.misc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.AboutUsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** "About us" from the mine list and settings: the app's version, and the server's check of it. */
public class AboutUsTest extends AppTest {

    @Test
    public void aboutUsShowsTheVersionAndChecksIt() throws Exception {
        tapMineRow("关于我们");
        AboutUsActivity about = nextOf(AboutUsActivity.class);
        assertEquals("版本 6.3.0", ((TextView) about.findViewById(R.id.tv_about_us_version)).getText().toString());

        // The server's latest version is the installed one.
        tap(about.findViewById(R.id.tv_about_us_check_version));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.about_us_latest_version), ShadowToast.getTextOfLatestToast());
    }
}
