/*
 * Shows the details of one app authorization taken from the launching intent and lets the user
 * revoke it. initView sets the white status bar and returns the layout, and setupActivityComponent
 * injects the presenter that the revoke button uses. initData reads the ConnectUserAuth extra and
 * fills in the icon, name, authorization time, expiry date, resource list and a line of clickable
 * protocol links. A successful revoke shows the message and closes the screen; a failed one only
 * shows the message.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TextLinkHelper;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerAuthorizationDetailComponent;
import com.talvatro.tft.mvp.contract.AuthorizationDetailContract;
import com.talvatro.tft.mvp.model.entity.ConnectProtocol;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.presenter.AuthorizationDetailPresenter;
import com.talvatro.tft.mvp.ui.adapter.AuthContentAdapter;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 授权详情
 */
@Route(path = "/Tft/authorizationDetail")
public class AuthorizationDetailActivity extends TFTBaseActivity<AuthorizationDetailPresenter> implements AuthorizationDetailContract.View {
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.guideline_vertical_top)
    public Guideline mGuidelineVerticalTop;
    @BindView(R.id.guideline_vertical_bottom)
    public Guideline mGuidelineVerticalBottom;
    @BindView(R.id.guideline_horizontal_left)
    public Guideline mGuidelineHorizontalLeft;
    @BindView(R.id.guideline_horizontal_right)
    public Guideline mGuidelineHorizontalRight;
    @BindView(R.id.iv_app_icon)
    public ImageView mIvAppIcon;
    @BindView(R.id.tv_app_name)
    public TextView mTvAppName;
    @BindView(R.id.tv_auth_time_label)
    public TextView mTvAuthTimeLabel;
    @BindView(R.id.tv_auth_time)
    public TextView mTvAuthTime;
    @BindView(R.id.tv_valid_time_label)
    public TextView mTvValidTimeLabel;
    @BindView(R.id.tv_valid_time)
    public TextView mTvValidTime;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.tv_auth_content_label)
    public TextView mTvAuthContentLabel;
    @BindView(R.id.rv_auth_info)
    public RecyclerView mRvAuthInfo;
    @BindView(R.id.tv_protocol_label)
    public TextView mTvProtocolLabel;
    @BindView(R.id.tv_protocol)
    public TextView mTvProtocol;
    @BindView(R.id.btn_deauthorize)
    public Button mBtnDeauthorize;

    /**
     * The authorization shown on this screen. It is read once from the intent in initData, and its
     * app id is later sent with the revoke request.
     */
    private ConnectUserAuth mConnectUserAuth;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // The launching screen must put the entry under this exact extra key. If the entry is
            // missing, the screen closes before any view is filled.
            mConnectUserAuth = (ConnectUserAuth)getIntent().getSerializableExtra("EXTRA_AUTHORIZATION_APP_INFO");
            if (mConnectUserAuth == null) {
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When there is no logo URL, the icon shows a placeholder drawable and nothing is loaded.
        if (StringUtil.isNotEmpty(mConnectUserAuth.getAppLogo())) {
            GlideImageLoader.loadImage(ContextUtils.obtainContext(),mConnectUserAuth.getAppLogo(),mIvAppIcon);
        } else {
            mIvAppIcon.setImageResource(R.drawable.shape_icon_placeholder);
        }
        mTvAppName.setText(mConnectUserAuth.getAppName());
        mTvAuthTime.setText(mConnectUserAuth.getAuthTime());

        // An authDays of zero means there is no end date, so the fixed label meaning long-term
        // valid replaces a computed date. Any other count, including a negative one, goes through
        // datePlusDays.
        if (mConnectUserAuth.getAuthDays() == 0) {
            mTvValidTime.setText("长期有效");
        } else {
            mTvValidTime.setText(datePlusDays(mConnectUserAuth.getAuthTime(),mConnectUserAuth.getAuthDays()));
        }

        // Each entry in the resource list becomes one row. setHasFixedSize tells the RecyclerView
        // that changes to its items never change its own size.
        mRvAuthInfo.setAdapter(new AuthContentAdapter(mConnectUserAuth.getResources()));
        mRvAuthInfo.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mRvAuthInfo.setHasFixedSize(true);

        // Builds one string holding every protocol link, each formatted from the protocol name and
        // followed by a space. It also records each link text and the protocol id it maps to.
        StringBuilder sb = new StringBuilder();
        List<String> linkText = new ArrayList<>();
        Map<String,String> linkTextActionMap = new HashMap<>();
        for (ConnectProtocol connectProtocol:mConnectUserAuth.getProtocolList()) {
            String text = getString(R.string.partern_auth_protocol_format,connectProtocol.getProtocolName());
            sb.append(text);
            sb.append(" ");
            linkText.add(text);
            // The formatted text is the map key. If two protocols format to the same text, they
            // share one key and the later id wins.
            linkTextActionMap.put(text,connectProtocol.getId());
        }

        // The callback receives a clicked link text, looks up its protocol id in the map and opens
        // that protocol page through the router.
        TextLinkHelper.setupTextViewWithLinkText(mTvProtocol, sb.toString(), linkText, clickedText -> {
            String protocolId = linkTextActionMap.get(clickedText);
            // A text missing from the map gives a null id, and string concatenation turns it into
            // the word null in the query.
            WebAction action = new WebAction("https://service.example//connect/app/protocol?id=" + protocolId);
            Router.doAction(AuthorizationDetailActivity.this,action);
        });

        mBtnDeauthorize.setOnClickListener(v -> {
            // Sends the revoke request for the displayed app, identified by its app id.
            mPresenter.userAuthDelete(mConnectUserAuth.getAppId());
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Switches the status bar to the white style before returning the layout resource for this
        // screen.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_authorization_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the shared app component and this view, then injects
        // mPresenter, which the revoke button depends on.
        DaggerAuthorizationDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 授权时间加上有效天数，得到到期日期
     */
    public static String datePlusDays(String date, int days) {
        // DateFormat.parse reads only the leading yyyy-MM-dd part and ignores any trailing time
        // text, and the output is a date only. Calendar.add rolls over month and year, so adding 5
        // days to the 28th of a 30-day month gives the 3rd of the next month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            // If the text does not start with a parsable date, it is shown unchanged as the expiry
            // instead of failing.
            return date;
        }
    }

    @Override
    public void showDeleteAuthSuccess(String msg) {
        showMessage(msg);
        // After a successful revoke, the detail screen closes.
        finish();
    }

    @Override
    public void showDeleteAuthFailed(String msg) {
        // On failure the screen stays open, so the revoke button can be pressed again.
        showMessage(msg);
    }
}
