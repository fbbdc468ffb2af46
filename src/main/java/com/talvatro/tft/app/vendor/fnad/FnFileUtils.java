/*
 * Derives a file name for a downloaded APK from the URL's fsname query parameter, and falls back
 * to a name built from the click id.
 */
package com.talvatro.tft.app.vendor.fnad;

import com.talvatro.tft.app.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class FnFileUtils {

    private FnFileUtils() {
    }


    /**
     * Example: ...?fsname=game.apk&a=1 gives game.apk, and ...?fsname=game with click id c1 gives
     * __c1.apk. Values are not URL-decoded, a later duplicate key wins, and clickData is read only
     * on the fallback path.
     */
    public static String getFileName(String url, ClickData clickData) {

        if (StringUtil.isEmpty(url) || !StringUtil.isCompleteUrl(url)) {
            return url;
        }
        String[] urlParts = url.split("\\?");
        String params = urlParts.length > 1 ? urlParts[1] : "";
        String P_APK = "fsname";
        String FILE_NAME;
        String[] arr = params.split("&");
        Map<String, String> map = new HashMap<>();
        for (String keyValue : arr) {
            // Pieces without '=' or with an empty value are skipped; a value that contains '='
            // keeps only the part before the next '='.
            String[] pair = keyValue.split("=");
            if (pair.length < 2) {
                continue;
            }
            String key = pair[0];
            String value = pair[1];
            map.put(key, value);
        }
        String apkName = map.get(P_APK);
        if (StringUtil.isEmpty(apkName) || !apkName.endsWith(".apk")) {
            FILE_NAME = String.format("__%s.apk", clickData.getClickid());
        } else {
            FILE_NAME = apkName;
        }
        return FILE_NAME;
    }
}
