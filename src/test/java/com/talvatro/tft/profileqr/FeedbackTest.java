/*
 * Drives the Mine tab's 意见反馈 flow against the stub server. Submitting with no text must bring up a
 * refusal toast. Feedback typed under the category 充值与退款 must arrive as the user record's last
 * message. A reply the server then attaches must show next to the question in 我的反馈's detail
 * screen.
 */
package com.talvatro.tft.profileqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.FeedBackActivity;
import com.talvatro.tft.mvp.ui.activity.FeedBackDetailActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MyMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** Feedback from the Mine tab: an empty text is refused, a typed one goes to the inbox, and the reply is shown. */
public class FeedbackTest extends AppTest {

    private static final String PHONE = "13900002001";

    @Test
    public void feedbackIsSentAndItsReplyShown() throws Exception {
        ServerState.UserRecord user = newUser(PHONE);
        FinalFinalMainActivity main = mainScreen();
        tap(main.findViewById(R.id.bbi_mine));
        View rows = main.findViewById(R.id.rv_services);
        await(() -> find(rows, "意见反馈") != null);
        tap(rows, "意见反馈");
        FeedBackActivity page = nextOf(FeedBackActivity.class);
        // The first submit waits until the category spinner shows text, so the empty-text refusal
        // is checked on a page that already has its categories.
        await(() -> page.niceSpinner.getText().length() > 0);

        tap(page, "提交");
        assertEquals("请填写您的意见", ShadowToast.getTextOfLatestToast());

        tap(page.niceSpinner);
        tap(popup(), "充值与退款");
        page.mEtFeedBack.setText("充值后余额没有到账");
        // The typed text 充值后余额没有到账 is 9 characters, so the counter reads the typed count over a
        // limit of 200.
        assertEquals("9/200", page.mTvFeedBackLetterCount.getText().toString());
        shoot(page, "feedback");
        tap(page, "提交");
        await(page::isFinishing);
        // The user's last message is taken as the one just sent, so messages added earlier don't
        // affect the check; the category 充值与退款 goes out as typeId "2".
        JsonObject sent = user.messages.get(user.messages.size() - 1);
        assertEquals("充值后余额没有到账", sent.get("feedback").getAsString());
        assertEquals("2", sent.get("typeId").getAsString());

        // answerFeedback must return true here, which shows the server found the feedback to
        // answer.
        assertTrue(server().answerFeedback(user, "已为您补登充值，请查看余额"));
        // The reply read in 意见反馈 › 我的反馈.
        tap(rows, "意见反馈");
        // The rows of the main screen are tapped again, so the path to 我的反馈 starts from the Mine
        // tab after the feedback page has finished.
        tap(nextOf(FeedBackActivity.class), "我的反馈");
        MyMessageActivity mine = nextOf(MyMessageActivity.class);
        await(() -> shows(mine, "充值后余额没有到账"));
        tap(mine, "充值后余额没有到账");
        FeedBackDetailActivity detail = nextOf(FeedBackDetailActivity.class);
        assertEquals("充值后余额没有到账", detail.tvQuestion.getText().toString());
        assertEquals("已为您补登充值，请查看余额", detail.tvResponse.getText().toString());
        shoot(detail, "feedback-reply");
    }
}
