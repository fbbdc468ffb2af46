/*
 * Collects an email address and submits a trip export request. The request is either a first
 * export of the order numbers passed in the intent, or a repeat of an earlier batch. initData
 * reads the intent extras and pre-fills the field with the last saved address, or with the
 * passed-in email when repeating. It also enables submit only while the text passes
 * RegexUtils.checkEmail. onClick sends the text to one of two presenter calls, and exportSuccess
 * saves the address, posts an event for first exports and opens the result route before finishing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.constants.TripType;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerTripExportComponent;
import com.talvatro.tft.di.module.TripExportModule;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.presenter.TripExportPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 导出行程 Activity
 */
@Route(path = "/Tft/ExportTrip")
public class TripExportActivity extends BaseAppActivity<TripExportPresenter> implements TripExportContract.TripExportView {

    @BindView(R.id.reissue_trips_tip)
    public TextView mTvTips;
    @BindView(R.id.et_email)
    public EditText mEditText;
    @BindView(R.id.submit_trips)
    public Button mBtnSubmit;

    /**
     * Filled from intent extras in initData. tripOrderNos is used only for a first export, while
     * batchNo and applyTime are used only when isAgain is true.
     */
    public ArrayList<String> tripOrderNos;
    public String tripType;
    public String batchNo;
    public boolean isAgain;
    public String applyTime;
    /**
     * Starts as the email extra and is overwritten with the field text on each submit;
     * exportSuccess saves this value.
     */
    public String email;

    @Override
    public void initData(Bundle savedInstanceState) {
        isAgain = getIntent().getBooleanExtra("is_again_export_trips", false);
        batchNo = getIntent().getStringExtra("export_trips_batchNo");
        applyTime = getIntent().getStringExtra("export_trips_time");
        email = getIntent().getStringExtra("export_trips_email");

        // 账单类型
        tripType = getIntent().getStringExtra("export_trips_type");
        tripOrderNos = getIntent().getStringArrayListExtra("export_trips_tripOrderNos");


        PreferencesManager manager = new PreferencesManager(SPName.Default);
        // Gives an empty field when nothing has been saved under journey_export_email yet.
        String lastExportEmail = manager.get("journey_export_email", "");
        mEditText.setText(lastExportEmail);

        // For a repeat export the passed-in address replaces the saved one, and the tips view is
        // shown.
        if (isAgain) {
            mTvTips.setVisibility(View.VISIBLE);
            mEditText.setText(email);
        }
        // textChanges emits the current text at once and then on each change, so the button starts
        // enabled only if the pre-filled text already validates.
        RxTextView.textChanges(mEditText)
                .map(RegexUtils::checkEmail)
                .subscribe(mBtnSubmit::setEnabled);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_export_trips;
    }

    @OnClick({R.id.submit_trips})
    public void onClick() {
        // Kept in the field so exportSuccess saves the address that was actually submitted.
        email = mEditText.getText().toString();
        if (isAgain) {
            mPresenter.againApplyTripExport(email, tripType, batchNo, applyTime);
        } else {
            // Copies the order numbers into an array for the presenter; toArray allocates a
            // correctly sized array since the empty one is too small.
            String[] arrayOrderNos = tripOrderNos.toArray(new String[]{});
            mPresenter.applyTripExport(email, tripType, arrayOrderNos);
        }
    }

    @Override
    public void exportSuccess() {
        PreferencesManager manager = new PreferencesManager(SPName.Default);
        // Saved only on success, so a failed request leaves the previous address for next time.
        manager.put("journey_export_email", email);

        // Only first exports post event_tag_journey_export. what is 1 for bus, 2 for metro and 3
        // for railway trip types, and stays 0 when none of the three TripType checks matches.
        if (!isAgain) {
            Message message = new Message();
            if (TripType.isBus(tripType)) {
                message.what = 1;
            } else if (TripType.isMetro(tripType)) {
                message.what = 2;
            } else if (TripType.isRailway(tripType)) {
                message.what = 3;
            }
            EventBus.getDefault().post(message, "event_tag_journey_export");
        }

        ARouter.getInstance().build("/Tft/ExportTripResult").navigation();
        // Finishing after starting the result route removes this form from the back stack.
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a TripExportModule holding this activity, then injects the
        // presenter field.
        DaggerTripExportComponent
                .builder()
                .appComponent(appComponent)
                .tripExportModule(new TripExportModule(this))
                .build()
                .inject(this);
    }


}
