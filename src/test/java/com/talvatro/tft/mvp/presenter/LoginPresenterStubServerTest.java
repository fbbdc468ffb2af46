/*
 * Runs password login end to end: a LoginModel built on the app's own repository manager feeds a
 * LoginPresenter, whose callbacks land in a recording view that the test polls with await. A wrong
 * password must bring back the server's error text and no success. The right one must bring back a
 * user whose token matches the server's first session for the demo account.
 */
package com.talvatro.tft.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.LoginModel;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;

import org.junit.Test;

import stubserver.ServerState;

/** Password login through the program's LoginModel and LoginPresenter against the stand-in backend. */
public class LoginPresenterStubServerTest extends AppTest {

    /** The login screen's view, recording what the presenter hands it. */
    static class RecordingView implements LoginContract.View {
        /**
         * Each field stays null until its callback fires, which lets await poll for it.
         */
        BaseResult<User> success;
        String failCode;
        String failMessage;

        public void loginSuccess(BaseResult<User> user) { success = user; }
        public void loginFail(String message) { failMessage = message; }
        public void loginFail(String code, String message) { failCode = code; failMessage = message; }
        public void sendSMSSuccess() { }
        public void sendSMSFail(String message) { }
        public void captchaSuccess(String message) { }
        public void loginDoubleCheck() { }
        public void noLoginDoubleCheck() { }
        public void faceStatus(FaceResult data) { }
        public void onHighFrequencyPreCheckPassed() { }
        public void showLoading() { }
        public void hideLoading() { }
        /**
         * showMessage also fills failMessage, so an error delivered this way instead of through
         * loginFail still ends the first wait.
         */
        public void showMessage(String message) { failMessage = message; }
        public void launchActivity(Intent intent) { }
        public void killMyself() { }
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheRightOneLogsIn() throws Exception {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app());
        RecordingView view = new RecordingView();
        // The error handler and app manager come from the app's component, so the requests and
        // their errors pass through the app's own wiring.
        LoginPresenter presenter = new LoginPresenter(new LoginModel(component.repositoryManager()), view,
                component.rxErrorHandler(), component.appManager(), app());

        presenter.doLoginByPwd(ServerState.DEMO_PHONE, "not-the-password", true);
        await(() -> view.failMessage != null);
        assertEquals("手机号或密码错误", view.failMessage);
        assertNull(view.success);

        // failMessage stays set from the first attempt, so this wait keys on success instead.
        presenter.doLoginByPwd(ServerState.DEMO_PHONE, ServerState.DEMO_PASSWORD, true);
        await(() -> view.success != null);
        User user = view.success.getData();
        assertEquals(ServerState.DEMO_PHONE, user.getMsisdn());
        // Comparing against session 0 relies on the failed attempt having recorded no session.
        assertEquals(user.getToken(), server().sessions(demo()).get(0).token);
    }
}
