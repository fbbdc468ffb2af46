/*
 * Carries the data for the local-info home module: weather info, a weather health index, a weather
 * name and a welcome message. It also implements Action, so the same object can be handed to
 * Router.doAction when the module is tapped.
 */
package com.talvatro.tft.mvp.ui.dynamicui;

import com.talvatro.tft.mvp.model.entity.WeatherHealthIndex;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.TftActions;

public class ModelDataLocalInfo implements Action {
    private WeatherHealthIndex weatherHealthIndex;
    private WeatherInfo weatherInfo;
    private String weatherName;
    private String welcomeMsg;
    /**
     * Defaults to the FAQ route. Together with actionType "route_path", an unmodified instance is
     * routed by Router.doAction through doRoutePathAction to that page.
     */
    private String action = TftActions.RoutePath.FAQ;
    /**
     * Must equal the "route_path" case label in Router.doAction exactly. Any other string falls to
     * the default branch and nothing happens.
     */
    private String actionType = "route_path";

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getActionType() {
        return actionType;
    }

    public WeatherHealthIndex getWeatherHealthIndex() {
        return weatherHealthIndex;
    }

    public  WeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    public String getWeatherName() {
        return weatherName;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setWeatherHealthIndex(WeatherHealthIndex weatherHealthIndex) {
        this.weatherHealthIndex = weatherHealthIndex;
    }

    public void setWeatherInfo(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    public void setWeatherName(String weatherName) {
        this.weatherName = weatherName;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }
}
