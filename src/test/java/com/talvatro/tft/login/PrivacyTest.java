/*
 * Covers the privacy settings. The first test browses and exports personal info with an email
 * check, lists the system permissions, turns off ad personalisation and opens the authorization
 * page. The second opens the two lists of personal information served as web pages. The third has
 * a partner's H5 page ask for authorization through the JS bridge, then withdraws it on the native
 * list. Server pages are checked by their <h3> headings through page(). State is checked on both
 * sides: the server's user record for export mails and authorizations, and the activity's
 * preferences for the ad switch.
 */
package com.talvatro.tft.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.AdManagerActivity;
import com.talvatro.tft.mvp.ui.activity.AuthorizationDetailActivity;
import com.talvatro.tft.mvp.ui.activity.AuthorizationManagementActivity;
import com.talvatro.tft.mvp.ui.activity.PersonalInfoBrowseActivity;
import com.talvatro.tft.mvp.ui.activity.PersonalInfoExportActivity;
import com.talvatro.tft.mvp.ui.activity.PersonalInfoPermissionsSettingActivity;
import com.talvatro.tft.mvp.ui.activity.SettingActivity;
import com.talvatro.tft.mvp.ui.activity.SystemPermissionsManagerActivity;
import com.talvatro.tft.mvp.ui.fragment.AuthorizationDialogFragment;

import org.junit.Test;

import stubserver.ServerState;
import stubserver.StubServer;

/** Personal info, permissions, ad personalisation; third-party authorizations; authorizing one. */
public class PrivacyTest extends AppTest {

    @Test
    public void browseAndExportPersonalInfoAndTheSwitches() throws Exception {
        logIn();
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.tv_personal_information_permissions));
        PersonalInfoPermissionsSettingActivity privacy = follow();

        tap(privacy.findViewById(R.id.tv_personal_info_browse));
        PersonalInfoBrowseActivity browse = follow();
        // The demo number shows only its first three and last four digits.
        assertEquals("138****8000", browse.mTvTel.getText().toString());
        tap(browse.findViewById(R.id.btn_export));
        PersonalInfoExportActivity export = follow();
        export.mEtEmail.setText("not-an-address");
        tap(export.mBtnExport);
        // An address without a valid form is caught on the screen and shows the error line.
        assertEquals(View.VISIBLE, export.mTvErrorTip.getVisibility());
        assertTrue(shows(export, "请输入正确的邮箱地址"));
        shoot(export, "personal-info-export-tip");
        // Lets the pending work from the refused export run before the address is retyped.
        idle();
        export.mEtEmail.setText("wang@example.com");
        tap(export.mBtnExport);
        // The confirmation dialog repeats the address, and its positive button sends the export.
        clickInDialog("wang@example.com", R.id.tv_positive);
        // The export is asynchronous, so the test waits until the server's user record lists the
        // address.
        await(() -> server().user(ServerState.DEMO_PHONE).exportMails.contains("wang@example.com"));

        tap(privacy.findViewById(R.id.tv_system_permissions_manager));
        SystemPermissionsManagerActivity permissions = follow();
        // The permission list has six rows.
        assertEquals(6, permissions.mRecyclerView.getAdapter().getItemCount());

        tap(privacy.findViewById(R.id.tv_ad_manager));
        AdManagerActivity ads = follow();
        // The switch starts on, matching the preference default of true used below.
        assertTrue(ads.mSwAD.isChecked());
        tap(ads.mSwAD);
        // Turning the switch off asks first; the positive button confirms.
        clickInDialog("相关性", R.id.tv_positive);
        assertFalse(ads.mSwAD.isChecked());
        // Reading with a default of true returns false only if false was written, so this proves
        // the choice was stored.
        assertFalse(ads.preferencesManager.get("ad_manager", true));

        // 授权管理 opens its page from the server
        tap(privacy.findViewById(R.id.tv_auth_manager));
        assertTrue(page(follow()).contains("<h3>授权管理</h3>"));
    }

    /** The settings' two lists of personal information open their pages from the server. */
    @Test
    public void theSettingsListsOpenTheirPages() throws Exception {
        // No logIn: both lists open without a session.
        SettingActivity settings = settings();
        tap(settings, "个人信息收集清单");
        assertTrue(page(follow()).contains("<h3>个人信息收集清单</h3>"));
        tap(settings, "第三方信息共享清单");
        assertTrue(page(follow()).contains("<h3>第三方信息共享清单</h3>"));
    }

    /** A partner's H5 page asks for authorization (JS startAuthorized); the user agrees. The settings list it; the user withdraws it. */
    @Test
    public void authorizeAPartnerAppThenWithdrawIt() throws Exception {
        logIn();
        FragmentActivity web = openWeb(StubServer.baseUrl() + "static/h5/partner.html");
        WebView page = webView(web);
        // the page's button
        callBridge(web, "startAuthorized", "{\"appid\":\"partner_parking\"}");
        await(() -> web.getSupportFragmentManager().findFragmentByTag(AuthorizationDialogFragment.TAG) != null);
        AuthorizationDialogFragment dialog = (AuthorizationDialogFragment) web.getSupportFragmentManager().findFragmentByTag(AuthorizationDialogFragment.TAG);
        // The dialog fragment is added before its view is built, so the test waits for the view
        // and the confirm button.
        await(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.btn_confirm_auth) != null);
        View confirm = dialog.getView().findViewById(R.id.btn_confirm_auth);
        // Confirm stays disabled until the agreement box is ticked.
        assertFalse(confirm.isEnabled());
        tap(dialog.getView().findViewById(R.id.cb_agree_protocols));
        tap(confirm);

        // the page's callback gets the result
        await(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).startsWith("cb("));
        // The result reaches the callback as an escaped JSON string, so the test looks for errcode
        // 0 with its quote escaped.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("errcode\\\":0"));
        // The server's first stored authorization carries the partner's appId.
        assertEquals("partner_parking", server().user(ServerState.DEMO_PHONE).authorizations.get(0).get("appId").getAsString());

        // the native list has no entry in the app (授权管理 in the settings opens an H5 page)
        AuthorizationManagementActivity list = open("/Tft/authorizationManagement");
        // The list loads from the server, so the test waits for the entry's name, 城市停车.
        await(() -> shows(list, "城市停车"));
        tap(list.mRecyclerView.findViewById(R.id.layout_content));
        AuthorizationDetailActivity detail = follow();
        assertTrue(showsExactly(detail, "授权详情"));
        tap(detail.mBtnDeauthorize);
        await(detail::isFinishing);
        // After withdrawing, the server holds no authorization for the user.
        assertTrue(server().user(ServerState.DEMO_PHONE).authorizations.isEmpty());
    }
}
