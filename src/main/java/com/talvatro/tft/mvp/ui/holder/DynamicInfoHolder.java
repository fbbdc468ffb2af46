/*
 * Binds the top information bar of the home page: location, temperature, weather text and icon,
 * air quality, a fitness index, and help, smart-service and scan buttons. setUpView first applies
 * the background and a fixed-ratio height. It sets button visibility from white-list switches,
 * picks a light or dark text scheme from item.hasTftAct(), and shows an offline warning based on
 * the current network state. Only when the display id matches and the payload is a JSON object
 * does it decode a ModelDataLocalInfo and fill in the texts, the icon and the help and
 * fitness-index click handlers.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.constants.WeatherIconProvider;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.WebAction;
import com.talvatro.tft.mvp.ui.adapter.DynamicHomeRecyclerAdapter;
import com.talvatro.tft.mvp.ui.dynamicui.ModelDataLocalInfo;
import com.talvatro.tft.mvp.ui.dynamicui.Router;

import java.util.Locale;

/**
 * desc   : 首页顶部信息区
 * 该 infoBar 可以通过 {@link ModelDataLocalInfo#getWeatherInfo()} 配置 天气信息
 */
public class DynamicInfoHolder extends DynamicBaseHolder {

    public static final int LAYOUT_ID = R.layout.item_layout_dynamic_info;
    public static final int DISPLAY_ID = 10001;

    private AppCompatTextView mTvLocationName;
    private AppCompatTextView mTvAirQuality;
    private AppCompatTextView mTvTmperature;
    private AppCompatTextView mTvFitnessIndex;
    private AppCompatTextView mTvWeatherInfo;
    private AppCompatImageButton mIbtnHelp;
    private AppCompatImageButton mIbtnSmartService;
    private AppCompatImageButton mIbtnScanQrCode;
    private ConstraintLayout mContainer;
    private AppCompatImageView mIvBackground;
    private AppCompatImageView mIvWeatherIcon;

    /**
     * Shown while the device has no connection; the go-settings button sits in this warning area.
     */
    private Group mGroupLayoutWarning;

    private AppCompatButton mBtnGoSettings;

    private ImageButton mIbtnFitnessIndex;
    private ImageView mIvIndicator;

    public DynamicInfoHolder(View itemView) {
        super(itemView);
        mTvLocationName = itemView.findViewById(R.id.tv_location_name);
        mTvAirQuality = itemView.findViewById(R.id.tv_air_quality);
        mTvTmperature = itemView.findViewById(R.id.tv_temperature);
        mTvFitnessIndex = itemView.findViewById(R.id.tv_fitness_index);
        mTvWeatherInfo = itemView.findViewById(R.id.tv_weather_info);

        mIbtnHelp = itemView.findViewById(R.id.ibtn_help);
        mIbtnSmartService = itemView.findViewById(R.id.ibtn_smart_service);
        mIbtnScanQrCode = itemView.findViewById(R.id.ibtn_scan_qrcode);

        mContainer = itemView.findViewById(R.id.container);
        mIvBackground = itemView.findViewById(R.id.iv_background);
        mIvWeatherIcon = itemView.findViewById(R.id.iv_weather_icon);

        mGroupLayoutWarning = itemView.findViewById(R.id.group_layout_warning);
        mBtnGoSettings = itemView.findViewById(R.id.btn_go_settings);

        mIbtnFitnessIndex = itemView.findViewById(R.id.ibtn_fitness_index);
        mIvIndicator = itemView.findViewById(R.id.iv_indicator);

        // Set once here; the other button listeners are set in setUpView on every bind.
        mBtnGoSettings.setOnClickListener(v -> openSettings());

    }

    /**
     * Picks the production or test page through TFTUtils.isProductEnvironment() and opens it as a
     * WebAction through the Router.
     */
    private void jumpFitnessIndexDetail() {
        String url;
        if (TFTUtils.isProductEnvironment()) {
            url = "https://sports-index.example/prod/index/sports-index/index.html";
        } else {
            url = "https://sports-index-test.example/test/sports-index/index.html#/home";
        }
        Router.doAction(mContext, new WebAction(url));
    }


    /**
     * Uses the generic settings action, so the user lands on the main system settings page.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        mContext.startActivity(intent);
    }

    /**
     * 更新文字颜色
     *
     * @param isTftHolder 为 true 时使用浅色文字
     */
    private void updateTextColors(boolean isTftHolder) {

        // true gives white labels, a white fitness-index background with black text and a white
        // indicator. false gives dark labels, a blue background with white text and a grey
        // indicator. All colors and drawables are resolved again on each call.
        int colorWhite = ContextCompat.getColor(mContext, R.color.white);
        int colorBlack1 = ContextCompat.getColor(mContext, R.color.text_black_1);
        int colorBlack3 = ContextCompat.getColor(mContext, R.color.text_black_3);

        Drawable blueBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_fitness_index_blue_background);
        Drawable whiteBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_fitness_index_white_background);
        Drawable indicatorGrey = ContextCompat.getDrawable(mContext, R.drawable.ic_home_top_bar_indicator_grey);
        Drawable indicatorWhite = ContextCompat.getDrawable(mContext, R.drawable.ic_home_top_bar_indicator_white);

        mTvLocationName.setTextColor(isTftHolder ? colorWhite : colorBlack1);
        mTvFitnessIndex.setBackground(isTftHolder ? whiteBackground : blueBackground);
        mTvFitnessIndex.setTextColor(isTftHolder ? colorBlack1 : colorWhite);
        mTvTmperature.setTextColor(isTftHolder ? colorWhite : colorBlack3);
        mTvWeatherInfo.setTextColor(isTftHolder ? colorWhite : colorBlack3);

        mTvAirQuality.setTextColor(isTftHolder ? colorWhite : colorBlack3);
        mIvIndicator.setImageDrawable(isTftHolder ? indicatorWhite : indicatorGrey);
    }

    /**
     * Suppresses lint's missing-permission warning for this method, which covers the
     * NetworkUtils.isConnected() check.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void setUpView(SkinContentItemData item, int position, DynamicHomeRecyclerAdapter adapter) {
        setupBackground(mIvBackground, item.getBgImg(), item.getBgColor());
        // Height always uses this holder's fixed ratio and ignores item.getRatio(); unlike the
        // other holders, no offset is applied.
        setupContainerHeightWithRatio(mContainer, getDefaultRatio());

        // Replaced on each bind, so a recycled view runs only the handler set by its latest bind.
        mIbtnSmartService.setOnClickListener(v -> {
            StatisticsUtils.onClickEvent(StatisticsEvent.HOME_TOP_BAR_SMART_SERVICE);
            SmartServiceHelper.getInstance().gotoSmartService(mContext);
        });

        // 智能客服的开关判断
        mIbtnSmartService.setVisibility(WhiteListUtils.isHomeSmartServiceEnable() ? View.VISIBLE : View.GONE);
        mIbtnScanQrCode.setVisibility(WhiteListUtils.isHomeScanEnable() ? View.VISIBLE : View.GONE);
        mIbtnScanQrCode.setOnClickListener(v -> {
            StatisticsUtils.onClickEvent(StatisticsEvent.HOME_TOP_BAR_SCAN_QRCODE);

            // Reads the scan target URL from WhiteFunctionManager at click time and routes it with
            // the action type "auto".
            Router.doAction(mContext, new Action() {
                @Override
                public String getAction() {
                    return WhiteFunctionManager.Function.HOME_SCAN_URL.getUrl();
                }

                @Override
                public String getActionType() {
                    return "auto";
                }
            });
        });

        updateTextColors(item.hasTftAct());

        // Checked only at bind time; the warning does not change if connectivity changes while the
        // row stays on screen.
        if (NetworkUtils.isConnected()) {
            mGroupLayoutWarning.setVisibility(View.GONE);
        } else {
            mGroupLayoutWarning.setVisibility(View.VISIBLE);
        }
        if (DISPLAY_ID == item.getDisplayId()) {
            // Returning here leaves the texts, the icon and the help and fitness-index listeners
            // as the previous bind left them.
            if (item.getData() == null || !item.getData().isJsonObject()) return;
            ModelDataLocalInfo model = getGson().fromJson(item.getData(), ModelDataLocalInfo.class);

            if (model == null) return;

            // Both labels come from the health index together; a null index leaves both unchanged.
            if (model.getWeatherHealthIndex() != null) {
                mTvFitnessIndex.setText(model.getWeatherHealthIndex().getFitnessIndexDesc());
                mTvAirQuality.setText(model.getWeatherHealthIndex().getAirQualityDesc());
            }

            WeatherInfo weatherInfo = model.getWeatherInfo();
            if (weatherInfo != null) {
                // Each field is written only when it is non-empty, so an empty value keeps the
                // text already shown. For example, a temperature of "26" is shown as "26℃".
                if (StringUtil.isNotEmpty(weatherInfo.temperature)) {
                    mTvTmperature.setText(String.format(Locale.CHINESE, "%s℃", weatherInfo.temperature));
                }

                if (StringUtil.isNotEmpty(weatherInfo.address)) {
                    mTvLocationName.setText(weatherInfo.address);
                }

                if (StringUtil.isNotEmpty(weatherInfo.weather)) {
                    mTvWeatherInfo.setText(weatherInfo.weather);
                }
            }

            String weatherName = model.getWeatherName();
            // A weather name with no matching icon hides the icon view, so a stale image from an
            // earlier bind is not shown.
            if (WeatherIconProvider.getIconByWeatherName(weatherName) == null) {
                mIvWeatherIcon.setVisibility(View.GONE);
            } else {
                mIvWeatherIcon.setImageResource(WeatherIconProvider.getIconByWeatherName(weatherName));
                mIvWeatherIcon.setVisibility(View.VISIBLE);
            }

            mIbtnHelp.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.HOME_TOP_BAR_QA);
                // Hands the decoded model itself to the Router as the action to run.
                Router.doAction(mContext, model);
            });
            mIbtnFitnessIndex.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.HOME_TOP_BAR_WEATHER);
                jumpFitnessIndexDetail();
            });

        }


    }


    /**
     * setUpView uses this value for the container height on every bind.
     */
    @Override
    public double getDefaultRatio() {
        return 0.33;
    }


}
