/*
 * Describes one configurable entry (module, name, icon, point, url, auth and login flags, action
 * and badge data) and lets it act as an Action, a SupportBadge and a WhiteList at once. The public
 * fields are filled directly or, for locally built entries, through the resource-based
 * constructor. The overridden getters expose those fields under the interface names. Every
 * classification query (action type, badge kind, module, point) passes this object to
 * ActionTypeChecker, BadgeChecker or ModuleChecker rather than storing a result.
 */
package com.talvatro.tft.mvp.model.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.badge.BadgeActionType;
import com.talvatro.tft.app.utils.badge.BadgeDisplayType;
import com.talvatro.tft.app.utils.badge.SupportBadge;
import com.talvatro.tft.mvp.model.entity.action.Action;

import java.io.Serializable;

import unnamed.BadgeChecker;
import unnamed.ActionTypeChecker;
import unnamed.ModuleChecker;

public class WhiteListInfo implements WhiteList, Action, SupportBadge, Serializable {

    public String module;
    public String name;
    public String icon;
    public String point;
    public String url;
    /**
     * Read as an int by isCheckAuth, where only the value 1 counts as set; the default 0 and any
     * other number read as false.
     */
    public int auth;
    public String logon;
    public String functionCode;
    public String type;
    public String androidAction;
    /**
     * route_path / miniProgram / web / deeplinks / auto
     */
    public String actionType;
    public String miniProgramUrl;
    public String miniProgramType;
    public String miniProgramOriginalId;
    public String badgeColor;
    public String badgeTitle;
    public String badgeType;
    public String eventId;


    @DrawableRes
    public int iconResId;

    /**
     * Click handler for locally built entries; null unless the second constructor or a direct
     * assignment sets it.
     */
    public Runnable onItemClickListener;

    public WhiteListInfo() {
    }

    /**
     * Looks up the name string once, here, through ContextUtils.obtainContext(), so a context must
     * be obtainable at construction and the stored name does not follow later resource changes.
     */
    public WhiteListInfo(@StringRes int nameResId, @DrawableRes int iconResId, Runnable onItemClickListener) {
        this.name = ContextUtils.obtainContext().getString(nameResId);
        this.iconResId = iconResId;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public String getAction() {
        return androidAction;
    }

    @Override
    public String getActionType() {
        return actionType;
    }

    @Override
    public String getBadgeColor() {
        return badgeColor;
    }

    @Override
    public String getBadgeTitle() {
        return badgeTitle;
    }

    @Override
    public String getBadgeType() {
        return badgeType;
    }

    @Override
    public String getFunctionCode() {
        return functionCode;
    }

    @Override
    public String getModule() {
        return module;
    }

    @Override
    public String getPoint() {
        return point;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public boolean isCheckAuth() {
        return auth == 1;
    }

    /**
     * Calling equals on the literal means a null logon gives false instead of throwing, and so do
     * values such as "0" or "true".
     */
    public boolean isCheckLogin() {
        return "1".equals(logon);
    }

    /**
     * Lists only module, name, icon, point and url; the action, badge and auth fields are left out
     * of the text.
     */
    @Override
    public String toString() {
        return "WhiteListInfo{" +
                "module='" + module + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", point='" + point + '\'' +
                ", url='" + url + '\'' +
                '}';
    }


    /**
     * These action-type queries pass this entry to ActionTypeChecker, the same delegation that the
     * Action interface's default methods perform.
     */
    @Override
    public boolean IS_AUTO() {
        return ActionTypeChecker.isAuto(this);
    }

    @Override
    public boolean IS_DEEP_LINKS() {
        return ActionTypeChecker.isDeepLinks(this);
    }

    @Override
    public boolean IS_MINI_PROGRAM() {
        return ActionTypeChecker.isMiniProgram(this);
    }

    @Override
    public boolean IS_NOT_SUPPORT() {
        return ActionTypeChecker.isNotSupport(this);
    }

    @Override
    public boolean IS_ROUTE_PATH() {
        return ActionTypeChecker.isRoutePath(this);
    }

    @Override
    public boolean IS_SUPPORT() {
        return ActionTypeChecker.isSupport(this);
    }

    @Override
    public boolean IS_WEB() {
        return ActionTypeChecker.isWeb(this);
    }

    /**
     * Badge kind and display are both worked out by BadgeChecker from this entry; neither is kept
     * in a field.
     */
    @Override
    public BadgeActionType getBadgeActionType() {
        return BadgeChecker.badgeActionType(this);
    }

    @Override
    public BadgeDisplayType getBadgeDisplayType() {
        return BadgeChecker.badgeDisplayType(this);
    }


    /**
     * Module and point queries go through ModuleChecker with this entry, and no module flag is
     * cached here.
     */
    @Override
    public boolean isModuleHidenFeatures() {
        return ModuleChecker.isModuleHidenFeatures(this);
    }

    @Override
    public boolean isModuleHome() {
        return ModuleChecker.isModuleHome(this);
    }


    @Override
    public boolean isModuleHomeBusTime() {
        return ModuleChecker.isModuleHomeBusTime(this);
    }


    @Override
    public boolean isModuleMainFunction() {
        return ModuleChecker.isModuleMainFunction(this);
    }


    @Override
    public boolean isModuleMy() {
        return ModuleChecker.isModuleMy(this);
    }


    @Override
    public boolean isModuleMySetting() {
        return ModuleChecker.isModuleMySetting(this);
    }


    @Override
    public boolean isPointApp() {
        return ModuleChecker.isPointApp(this);
    }


    @Override
    public boolean isPointWeb() {
        return ModuleChecker.isPointWeb(this);
    }

}
