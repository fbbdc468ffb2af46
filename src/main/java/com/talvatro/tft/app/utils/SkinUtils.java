/*
 * Stores skin (theme) home data as JSON in its own SharedPreferences store and derives views of
 * it: the first skin that is both available and in effect, the positions of the core and
 * main-function sections, and the list of main-function entries. The base list of main functions
 * comes from the whitelist when there is one, otherwise from the default skin's main-function JSON
 * array. getComposedMainFunctionsWithSkinHomeData then overrides that base list with the skin's
 * own entries, matched by function id, and appends the base entries the skin leaves out. The same
 * store also holds the data URL and a server time offset, and findAllImageUrls scans raw JSON text
 * for image URLs.
 */
package com.talvatro.tft.app.utils;

import com.amalgam.collection.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.mvp.model.entity.SkinContentItemData;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

public final class SkinUtils {

    /**
     * JSON keys whose string values findAllImageUrls treats as image URLs; any other key is
     * ignored even when its value is a URL.
     */
    private static final Set<String> IMAGE_KEY_SET = new HashSet<>(Arrays.asList("icon", "bgImg",
            "lableImage", "optlableImage"));

    /**
     * Matches one "key":"value" pair with an alphanumeric key and a string value that may hold
     * backslash escapes. Group 1 is the key and group 2 the raw value with escapes left in, and
     * the possessive quantifier stops backtracking inside long values. Pairs with spaces around
     * the colon, and values that are not strings, are not matched.
     */
    private static final String REG_JSON_STRING_KEY_VALUE = "\"([a-zA-Z0-9]+)\":\"((?:[^\\\\\"]|\\\\.)*+)\"";


    private SkinUtils() {
    }

    public static void clearSkin() {
        // Passing true commits synchronously, so the store is empty once this returns.
        getSkinSPUtils().clear(true);
    }

    /**
     * 获取查询到的是否有可用的皮肤数据
     */
    public static SkinHomeData distinct(List<SkinHomeData> skinHomeDatas) {
        // A null or empty input gives null, the same result as having no usable skin.
        if (CollectionUtils.isEmpty(skinHomeDatas)) {
            return null;
        }

        // Order matters: the first entry that is both available and in effect wins, and any later
        // matches are ignored.
        for (SkinHomeData skinHomeData : skinHomeDatas) {
            if (skinHomeData.isAvailable() && skinHomeData.isEffect()) {
                return skinHomeData;
            }
        }
        return null;
    }

    public static SkinHomeData distinctFromCache() {
        // Returns null when nothing is cached, because getSkinHomeData returns null then.
        return distinct(getSkinHomeData());
    }

    public static Set<String> findAllImageUrls(String remoteContent) {
        // A set, so a URL that appears under several keys is kept once.
        Set<String> url = new HashSet<>();
        Pattern pattern = Pattern.compile(REG_JSON_STRING_KEY_VALUE);
        Matcher matcher = pattern.matcher(remoteContent);
        while (matcher.find()) {
            String key = matcher.group(1);
            String value = matcher.group(2);

            // Both conditions must hold; for example "icon":"a.png" is dropped unless
            // StringUtil.isCompleteUrl accepts "a.png".
            if (IMAGE_KEY_SET.contains(key) && StringUtil.isCompleteUrl(value)) {
                url.add(value);
            }
        }

        return url;
    }


    /**
     * 组合主功能数据，待皮肤的功能
     */
    public static List<SkinFunctionItemData> getComposedMainFunctions() {
        List<WhiteListInfo> wfList = WhiteListUtils.getWhiteList();
        // A non-empty whitelist fully replaces the default skin's main functions.
        if (CollectionUtils.isEmpty(wfList)) {
            return getDefaultMainFunctions();
        } else {
            return WhiteListUtils.parseWhitList(wfList);
        }
    }

    /**
     * 待皮肤的主功能
     *
     * @param skinHomeData 当前生效中的皮肤信息
     */
    public static List<SkinFunctionItemData> getComposedMainFunctionsWithSkinHomeData(SkinHomeData skinHomeData) {

        // The base list decides which functions may appear: skin entries whose id is not in it are
        // dropped.
        List<SkinFunctionItemData> oriMainFunctionDatas = getComposedMainFunctions();

        List<SkinFunctionItemData> composedMainFunctionDatas = new ArrayList<>();

        // This branch is empty; the composed list stays empty here and is filled from the base
        // list at the end.
        if (skinHomeData == null || skinHomeData.isDefault()) {
            // 无有效皮肤数据，直接返回默认主功能
        } else {
            // 皮肤数据的主功能
            List<SkinContentItemData> contentItems = skinHomeData.getContent();
            // Only the first content item flagged as main function is used, and the break below
            // runs even when that item's data is not a JSON array.
            for (SkinContentItemData contentItem : contentItems) {
                if (contentItem.isMainFunction()) {
                    JsonElement jsonElement = contentItem.getData();
                    if (jsonElement != null && jsonElement.isJsonArray()) {
                        List<SkinFunctionItemData> functionItemDatas = parseSkinFunctionItemData(jsonElement);
                        // Each skin entry is added once for every base entry with the same
                        // non-empty id, in the skin's order, so the skin decides the order of the
                        // functions both lists share.
                        if (!CollectionUtils.isEmpty(functionItemDatas) && !CollectionUtils.isEmpty(oriMainFunctionDatas)) {
                            for (SkinFunctionItemData functionItemData : functionItemDatas) {
                                for (SkinFunctionItemData defaultFunctionItemData : oriMainFunctionDatas) {
                                    if (StringUtil.isNotEmpty(defaultFunctionItemData.getFunctionId()) &&
                                            StringUtil.isNotEmpty(functionItemData.getFunctionId()) &&
                                            defaultFunctionItemData.getFunctionId().equals(functionItemData.getFunctionId())) {
                                        composedMainFunctionDatas.add(functionItemData);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            }

            // The sizes differ when the skin left out some base functions; those are appended
            // after the skin's entries, in base order. Example: base [a,b,c] with skin [c,a] gives
            // [c,a,b].
            if (composedMainFunctionDatas.size() != oriMainFunctionDatas.size()) {
                List<SkinFunctionItemData> needAddItemData = new ArrayList<>();

                for (SkinFunctionItemData functionItemData : oriMainFunctionDatas) {
                    boolean exists = false;

                    for (SkinFunctionItemData composedItemData : composedMainFunctionDatas) {
                        // An entry with an empty id never counts as existing, so base entries
                        // without an id are always appended.
                        if (StringUtil.isNotEmpty(functionItemData.getFunctionId()) &&
                                StringUtil.isNotEmpty(composedItemData.getFunctionId()) &&
                                functionItemData.getFunctionId().equals(composedItemData.getFunctionId())) {
                            exists = true;
                            break;
                        }
                    }

                    if (!exists) {
                        needAddItemData.add(functionItemData);
                    }
                }

                composedMainFunctionDatas.addAll(needAddItemData);
            }
        }

        // Covers no skin, the default skin, and skins whose entries matched nothing; the result is
        // then the base list in its original order.
        if (CollectionUtils.isEmpty(composedMainFunctionDatas)) {
            composedMainFunctionDatas.addAll(oriMainFunctionDatas);
        }
        return composedMainFunctionDatas;
    }

    /**
     * 获取皮肤信息中核心功能的位置
     */
    public static int getCoreFunctionPosition(SkinHomeData skinHomeData) {
        // Returns -1 for a null skin or for a skin with no core-function item; otherwise the index
        // of the first such item.
        if (skinHomeData == null) {
            return -1;
        }

        List<SkinContentItemData> skinContents = skinHomeData.getContent();
        for (int i = 0; i < skinContents.size(); i++) {
            SkinContentItemData skinContentItemData = skinContents.get(i);
            if (skinContentItemData.isCoreFunction()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns an empty list when the default skin has no main-function section whose data is a
     * JSON array.
     */
    public static List<SkinFunctionItemData> getDefaultMainFunctions() {
        SkinHomeData defaultSkinData = JsonUtils.getDefaultSkinHomeData();

        List<SkinFunctionItemData> functions = new ArrayList<>();

        JsonElement content = null;

        // There is no break, so when several items are flagged as main function the last one's
        // data is used.
        for (SkinContentItemData itemData : defaultSkinData.getContent()) {
            if (itemData.isMainFunction()) {
                content = itemData.getData();
            }
        }

        if (content != null && content.isJsonArray()) {
            functions = parseSkinFunctionItemData(content);
        }

        return functions;
    }

    /**
     * 获取皮肤信息中主功能的位置
     */
    public static int getMainFunctionPosition(SkinHomeData skinHomeData) {
        // Returns -1 when the skin is null or has no main-function item; otherwise the index of
        // the first such item.
        if (skinHomeData == null) {
            return -1;
        }

        List<SkinContentItemData> skinContents = skinHomeData.getContent();
        for (int i = 0; i < skinContents.size(); i++) {
            SkinContentItemData skinContentItemData = skinContents.get(i);
            if (skinContentItemData.isMainFunction()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 从缓存中获取皮肤信息
     */
    public static List<SkinHomeData> getSkinHomeData() {
        // Reads the string written by saveSkinHomeData; a missing or empty value means nothing is
        // cached, and that is returned as null rather than as an empty list.
        String content = getSkinSPUtils().getString(CommonConstants.SP_SKIN_HOME_DATA);
        if (StringUtils.isEmpty(content)) {
            return null;
        }

        Type type = new TypeToken<List<SkinHomeData>>() {
        }.getType();

        // Expects a JSON array of skin objects, which is the form saveSkinHomeData(List) writes.
        return new Gson().fromJson(content, type);
    }

    /**
     * 获取皮肤上主功能的更多按钮
     */
    public static SkinFunctionItemData getSkinMoreFunctionItemData() {
        // Works from the cached list, not from a skin passed in by the caller.
        SkinHomeData skinHomeData = SkinUtils.distinctFromCache();
        if (skinHomeData == null) {
            return null;
        }

        List<SkinFunctionItemData> mainFunctions = new ArrayList<>();

        JsonElement content = null;

        // As in getDefaultMainFunctions, the data of the last main-function item is used.
        for (SkinContentItemData itemData : skinHomeData.getContent()) {
            if (itemData.isMainFunction()) {
                content = itemData.getData();
            }
        }

        if (content != null && content.isJsonArray()) {
            mainFunctions = parseSkinFunctionItemData(content);
        }

        if (!CollectionUtils.isEmpty(mainFunctions)) {
            for (SkinFunctionItemData functionItemData : mainFunctions) {
                // Returns the first entry flagged as the more button, or null when there is none.
                if (functionItemData.IS_MF_MORE()) {
                    return functionItemData;
                }
            }
        }

        return null;
    }

    private static SPUtils getSkinSPUtils() {
        // Every key this class uses lives in this one named store, which clearSkin wipes as a
        // whole.
        return SPUtils.getInstance(CommonConstants.SP_SKIN);
    }

    @Nullable
    public static List<SkinFunctionItemData> parseSkinFunctionItemData(JsonElement semanticJsonElement) {
        Type type = new TypeToken<List<SkinFunctionItemData>>() {
        }.getType();

        return new Gson().fromJson(semanticJsonElement, type);
    }

    public static String readSkinHomeDataUrl() {
        // Returns an empty string when no URL has been saved.
        return getSkinSPUtils().getString(CommonConstants.SP_SKIN_HOME_DATA_URL, "");
    }

    public static long readSkinServerTimeOffset() {
        // Returns 0 when no offset has been saved.
        return getSkinSPUtils().getLong(CommonConstants.SP_SKIN_SERVER_TIME_OFFSET, 0);
    }

    /**
     * 缓存查询到的皮肤信息
     */
    public static void saveSkinHomeData(String skinHomeData) {
        getSkinSPUtils().put(CommonConstants.SP_SKIN_HOME_DATA, skinHomeData);
    }

    public static void saveSkinHomeDataUrl(String skinHomeDataUrl) {
        getSkinSPUtils().put(CommonConstants.SP_SKIN_HOME_DATA_URL, skinHomeDataUrl);
    }

    public static void saveSkinServerTimeOffset(long timeOffset) {
        getSkinSPUtils().put(CommonConstants.SP_SKIN_SERVER_TIME_OFFSET, timeOffset);
    }

    public static void saveSkinHomeData(List<SkinHomeData> skinHomeDataList) {
        // Writes the list as a JSON array under the same key getSkinHomeData reads, replacing any
        // earlier value.
        saveSkinHomeData(new Gson().toJson(skinHomeDataList));
    }

}
