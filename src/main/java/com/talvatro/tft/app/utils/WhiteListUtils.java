/*
 * Keeps a list of WhiteListInfo entries in the WhiteList preferences store and answers whether app
 * features are switched on. Every query reads the list back through getWhiteList, so the next
 * check sees a putWhiteList or clearWhiteList call with no copy cached in this class. A feature is
 * checked in one of two ways: by URL, as a substring search of the list serialized back to JSON,
 * or by function code, matching an entry's functionCode and optionally its module. parseWhitList
 * turns home-module entries into SkinFunctionItemData items.
 */
package com.talvatro.tft.app.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 白名单开关数据
 */
public final class WhiteListUtils {

    private WhiteListUtils() {
    }

    public static void clearWhiteList() {
        getPreferencesManager().clearAll();
    }

    /**
     * Walks the list in stored order and returns the first entry whose functionCode equals the
     * code's. It returns null when no list is stored, when the code's function code is empty, or
     * when nothing matches.
     */
    @Nullable
    public static WhiteListInfo getByFunctionCode(@Nullable String module, WhiteFunctionManager.FunctionCode code) {
        List<WhiteListInfo> whiteList = getWhiteList();
        if (whiteList == null || TextUtils.isEmpty(code.getFunctionCode())) {
            return null;
        }
        for (WhiteListInfo whiteListInfo : whiteList) {
            // A null module matches entries of every module, which is how the one-argument
            // isFunctionEnableByFunctionCode searches the whole list.
            if (module == null || module.equals(whiteListInfo.module)) {
                if (code.getFunctionCode().equals(whiteListInfo.functionCode)) {
                    return whiteListInfo;
                }
            }
        }
        return null;
    }

    /**
     * A new manager is built on each call, and all of them use the same store name, so no state
     * lives in this class.
     */
    private static PreferencesManager getPreferencesManager() {
        return new PreferencesManager(SPName.WhiteList);
    }

    /**
     * The Gson TypeToken keeps the generic element type, so the stored JSON comes back as
     * WhiteListInfo objects. Callers here guard against a null or empty result before using it.
     */
    public static List<WhiteListInfo> getWhiteList() {
        Type type = new TypeToken<List<WhiteListInfo>>() {
        }.getType();
        return (List<WhiteListInfo>) getPreferencesManager().getObject("white_list_key", type);
    }

    /**
     * An empty or absent list gives an empty string. Otherwise the list is read a second time and
     * serialized.
     */
    public static String getWhiteListJson() {
        if (CollectionUtils.isEmpty(getWhiteList())) {
            return "";
        }

        return new Gson().toJson(getWhiteList());
    }

    public static boolean hasWhiteList() {
        return !CollectionUtils.isEmpty(getWhiteList());
    }

    public static boolean isDynamicLayoutEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.HOME_DYNAMIC_LAYOUT);
    }

    public static boolean isEveriskEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.APP_EVERISK);
    }

    public static boolean isFunctionEnable(WhiteFunctionManager.Function function) {
        return isFunctionEnable(function.getUrl());
    }

    public static boolean isFunctionEnableByFunctionCode(WhiteFunctionManager.FunctionCode code) {
        return isFunctionEnableByFunctionCode(null, code);
    }

    public static boolean isHomeDiscountCardEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.HOME_DISCOUNT_CARD_URL);
    }

    public static boolean isHomeEntityCardEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.HOME_ENTITY_CARD_BIND);
    }

    public static boolean isHomeScanEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.HOME_SCAN_URL);
    }

    public static boolean isHomeSmartServiceEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.HOME_SMART_SERVICE_URL);
    }

    public static boolean isHomeStopCarEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.HOME_CAR_URL);
    }

    public static boolean isRechargeCountEnable() {
        return isFunctionEnable(WhiteFunctionManager.Function.APP_RECHARGE_COUNT);
    }

    /**
     * True when tftWallet finds an entry, that is, module "002" with the TFT_WALLET function code.
     */
    public static boolean isTtfWalletEnable() {
        return tftWallet() != null;
    }

    /**
     * An empty list or an empty URL gives false before any serialization. Otherwise the URL counts
     * as enabled if it appears anywhere in the JSON text of the whole list, not only in an entry's
     * url field.
     */
    public static boolean isFunctionEnable(String url) {
        if (CollectionUtils.isEmpty(getWhiteList())) {
            return false;
        }

        if (StringUtil.isEmpty(url)) {
            return false;
        }
        return getWhiteListJson().contains(url);
    }

    public static boolean isFunctionEnableByFunctionCode(@Nullable String module, WhiteFunctionManager.FunctionCode code) {
        return getByFunctionCode(module, code) != null;
    }

    /**
     * Keeps only home-module entries and drops those whose URL is the dynamic-layout or
     * smart-service function URL. Output order follows input order.
     */
    public static List<SkinFunctionItemData> parseWhitList(List<WhiteListInfo> whiteListInfos) {
        List<SkinFunctionItemData> items = new ArrayList<>();
        for (WhiteListInfo info : whiteListInfos) {
            if (!info.isModuleHome() || WhiteFunctionManager.Function.HOME_DYNAMIC_LAYOUT.getUrl().equals(info.getUrl())
                    || WhiteFunctionManager.Function.HOME_SMART_SERVICE_URL.getUrl().equals(info.getUrl())) {
                continue;
            }
            boolean show = true;
            // An entry that points into the app is shown when its URL is a link type, or when
            // WhiteFunctionManager supports jumping to it. Every other remaining home entry is
            // always shown.
            if (info.isPointApp()) {
                String url = info.getUrl();
                if (!WhiteFunctionManager.isLinkType(url)) {
                    show = WhiteFunctionManager.isSupportJump(url);
                }
            }
            if (show) {
                SkinFunctionItemData item = new SkinFunctionItemData();
                // In-app entries become "auto" actions and the rest become "web" actions. The
                // entry's icon, name and functionCode are copied into the icon, title and function
                // id.
                item.setActionType(info.isPointApp() ? "auto" : "web");
                item.setAction(info.getUrl());

                item.setIcon(info.icon);
                item.setTitle(info.name);
                item.setFunctionId(info.functionCode);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Replaces the whole stored list under the same key that getWhiteList reads.
     */
    public static void putWhiteList(List<WhiteListInfo> value) {
        getPreferencesManager().put("white_list_key", value);
    }

    public static WhiteListInfo tftWallet() {
        return getByFunctionCode("002", WhiteFunctionManager.FunctionCode.TFT_WALLET);
    }
}
