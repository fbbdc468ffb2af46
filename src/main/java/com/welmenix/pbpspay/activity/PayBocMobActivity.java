/*
 * Handles both legs of a hand-off to an external app. When started by a VIEW intent, it decodes
 * the "result" query parameter as Base64 JSON, saves its "result" field through SpUtil and
 * finishes. Otherwise it opens the "Url" extra with a VIEW intent, sets result code 111 and
 * finishes. Each path ends in finish, so the screen never stays open.
 */
package com.welmenix.pbpspay.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.core.presenter.PayBocMobPresenter;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.mvp.view.PayBocMobView;
import com.welmenix.pbpspay.util.SpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayBocMobActivity extends BaseActivity<PayBocMobView, PayBocMobPresenter<PayBocMobView>> implements PayBocMobView {

    @Override
    public PayBocMobPresenter<PayBocMobView> createPresenter() {
        return new PayBocMobPresenter<>(this);
    }

    @Override
    public void initView() {
        this.getTitlebar().setTitle("党费交纳");
        Intent intent = getIntent();
        String action = intent.getAction();
        String result = "";

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = Uri.parse(intent.getDataString());
            result = uri.getQueryParameter("result");
            // A missing parameter becomes an empty string. That fails JSON parsing below, so an
            // empty result is saved.
            if (result == null) {
                result = "";
            }

            try {
                // For example, a parameter whose decoded text is {"result":"ok"} ends up as "ok".
                result = new String(Base64.decode(result, Base64.DEFAULT));
                JSONObject json = new JSONObject(result);

                result = json.getString("result");
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
                result = "";
            }
            Logger2.error("boc==============result:" + result);

            // Saved even when it is empty, so a failed decode replaces any earlier stored value.
            SpUtil.saveResult(this, result);
            finish();
        } else {
            if (!intent.getStringExtra("Url").isEmpty()){
                String Url = intent.getStringExtra("Url");
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(Url);
                viewIntent.setData(uri);
                // Goes through BaseActivity.startActivity. viewIntent has no "start_type" extra,
                // so no custom animation is applied.
                startActivity(viewIntent);
                // Set before finish so the caller receives 111 when this screen closes.
                setResult(111);

                Logger2.error("boc==============URL:" + Url);
                finish();
            }else {
                Logger2.error("boc==============22:");
                finish();
            }
        }
    }

    @Override
    public void initLayout() {
        setTitleLayout(R.layout.activity_pay_bocmoblie);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
