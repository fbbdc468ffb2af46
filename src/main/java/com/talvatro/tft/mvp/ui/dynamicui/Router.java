package com.talvatro.tft.mvp.ui.dynamicui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amalgam.widget.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.BundleUtil;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.WXMiniProgramLaunchUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.TftActions;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final Map<String, String> ROUTE_PATH_MAPPING_SET = new HashMap<>();

    static {
        addMapping("/ExchangeDiscountCard", "/Tft/discountCardMall");
    }

    private Router() {
    }

    /**
     * A second call with the same pathAction replaces the earlier target, since HashMap.put
     * overwrites.
     */
    public static void addMapping(String pathAction, String routePath) {
        ROUTE_PATH_MAPPING_SET.put("cdtft://app.example/Mapping" + pathAction, routePath);
    }

    /**
     * Returns silently for a null or unsupported action. It also returns when the action string is
     * empty, except for mini programs, which take their data from WhiteListInfo fields instead of
     * the action string.
     */
    public static void doAction(Context context, final Action action) {
        if (action == null || action.IS_NOT_SUPPORT()) {
            return;
        }

        if (StringUtil.isEmpty(action.getAction()) && !action.IS_MINI_PROGRAM()) {
            return;
        }

        switch (action.getActionType()) {
            case "web":
                doWebAction(context, action.getAction());
                break;
            case "deeplinks":
                doDeeplinksAction(context, action.getAction());
                break;
            case "route_path":
                doRoutePathAction(context, action.getAction());
                break;
            case "auto":
                // Resolve the concrete action type from the action string, then dispatch again
                doAction(context, new Action() {
                    // Assigned in the instance initializer below, which runs while the anonymous
                    // Action is constructed, before the recursive doAction reads it.
                    public String actionType;

                    {
                        String trim = action.getAction().trim();
                        if (trim.startsWith("http://") || trim.startsWith("https://")) {
                            actionType = "web";
                        } else if (trim.startsWith("cdtft://")) {
                            actionType = "route_path";
                        } else {
                            Uri uri = null;
                            boolean isDeepLink = false;

                            try {
                                uri = Uri.parse(trim);
                                if (uri != null && uri.getScheme() != null) {
                                    isDeepLink = true;
                                    actionType = "deeplinks";
                                }
                            } catch (Exception e) {
                            }

                            if (!isDeepLink) {
                                actionType = "route_path";
                            }
                        }
                    }

                    @Override
                    public String getAction() {
                        return action.getAction();
                    }

                    @Override
                    public String getActionType() {
                        return actionType;
                    }
                });
                break;
            case "miniProgram":
                if (action instanceof WhiteListInfo) {
                    WhiteListInfo js = (WhiteListInfo) action;
                    String originalId = js.miniProgramOriginalId;
                    String path1 = js.miniProgramUrl;
                    // Integer.parseInt throws NumberFormatException if miniProgramType is null or
                    // not numeric. Actions that are not WhiteListInfo do nothing here.
                    int type1 = Integer.parseInt(js.miniProgramType);
                    WXMiniProgramLaunchUtils.launch(ContextUtils.obtainContext(), originalId, path1, type1);
                }
                break;
            default:
                break;

        }

    }

    /**
     * Uses the context from ContextUtils rather than the parameter. It returns if that context is
     * null or the trimmed link is blank.
     */
    private static void doDeeplinksAction(Context context, String action) {
        if (isEmptyWithTrim(action)) {
            return;
        }

        if (ContextUtils.obtainContext() == null) {
            return;
        }

        Uri uri = Uri.parse(action.trim());
        Intent deepLinkIntent = new Intent();
        deepLinkIntent.setAction(Intent.ACTION_VIEW);
        deepLinkIntent.setData(uri);

        // resolveActivity checks whether any installed activity handles the URI.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the obtained context is not an
        // Activity. With no handler, a short toast is shown on the UI thread instead.
        if (deepLinkIntent.resolveActivity(ContextUtils.obtainContext().getPackageManager()) != null) {
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextUtils.obtainContext().startActivity(deepLinkIntent);
        } else {
            ToastUtils.showOnUiThread(
                    ContextUtils.obtainContext().getApplicationContext(),
                    ContextUtils.obtainContext().getString(R.string.msg_deep_link_can_not_jump),
                    Toast.LENGTH_SHORT);

        }
    }

    private static void doRoutePathAction(Context context, String action) {
        if (isEmptyWithTrim(action)) {
            return;
        }

        String path = action.trim();
        // The white-function manager gets the first chance; a true result means it handled the
        // path, so routing stops.
        if (WhiteFunctionManager.jump(context, path, null)) {
            return;
        }

        // The match ignores case, and the path is then set to the exact constant. Devices without
        // NFC are sent to the Bluetooth card-connect route instead.
        if (TftActions.RoutePath.TFT_ENTITY_CARD_NFC_READER.equalsIgnoreCase(path)) {
            if (CardUtils.isNFCSupport(ContextUtils.obtainContext().getPackageManager())) {
                path = TftActions.RoutePath.TFT_ENTITY_CARD_NFC_READER;
            } else {
                path = TftActions.RoutePath.TFT_ENTITY_CARD_CONNECT_BLUETOOTH;
            }
        }

        if (!path.startsWith("cdtft://app.example")) {
            path = "cdtft://app.example" + path;
        }

        String realPath = null;
        Uri uri;
        Map<String, Object> params = null;
        try {
            uri = Uri.parse(path);
            realPath = uri.getPath();
            String paramsJson = uri.getQueryParameter("params");
            if (paramsJson != null) {
                // getQueryParameter already decodes once, and Uri.decode decodes again before
                // fastjson parses the text as a string-keyed map. If only this parse fails,
                // realPath stays set and navigation continues without params.
                params = JSON.parseObject(
                        Uri.decode(paramsJson),
                        new TypeReference<Map<String, Object>>() {
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when Uri parsing failed or the URI has no path.
        if (realPath == null) {
            return;
        }
        // Rebuilt from the path alone, so the query string is dropped. This gives the exact key
        // format used by ROUTE_PATH_MAPPING_SET.
        realPath = "cdtft://app.example" + realPath;

        if (ROUTE_PATH_MAPPING_SET.containsKey(realPath)) {
            realPath = ROUTE_PATH_MAPPING_SET.get(realPath);
        }

        Bundle bundle = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    // Each entry is put on its own, so one value that BundleUtil rejects does not
                    // drop the others.
                    BundleUtil.putObjectToBundle(key, params.get(key), bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Uri routePathUri = Uri.parse(realPath);

        ARouter.getInstance().build(routePathUri).with(bundle)
                .navigation();
    }

    private static void doWebAction(Context context, String action) {
        if (isEmptyWithTrim(action)) {
            return;
        }
        String webUrl = action.trim();

        if (webUrl.startsWith("apkpex")) {
            // Only this exact string goes to the news host. Any other "apkpex" path goes to the
            // act host.
            if (webUrl.equals("apkpex/page/information/index.html?type=1")) {
                webUrl = "https://news.transit.example/" + "apkpex/page/information/index.html?type=1";
            } else {
                webUrl = "https://act.transit.example/" + webUrl;
            }
        } else if (webUrl.startsWith("apkp_new")) {
            webUrl = "https://wallet.transit.example/" + webUrl;
        } else if (webUrl.startsWith("qiye/index.html")) {
            // The phone number comes from the cached user. With no cached user, telPhone is sent
            // with an empty value.
            User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
            if (user != null) {
                webUrl = "https://act.transit.example/" + "qiye/index.html?version=60300&telPhone=" + user.getMsisdn();
            } else {
                webUrl = "https://act.transit.example/" + "qiye/index.html?version=60300&telPhone=";
            }
        }

        if (webUrl.startsWith("http://") || webUrl.startsWith("https://")) {
            ARouter.getInstance().build("/Tft/Web")
                    .withString("web_view_url", webUrl)
                    .navigation();
        }
    }

    /**
     * Returns true for null, "" or whitespace-only input, such as "  ". The trim affects only this
     * local copy.
     */
    private static boolean isEmptyWithTrim(String action) {
        if (TextUtils.isEmpty(action)) {
            return true;
        }

        action = action.trim();
        return TextUtils.isEmpty(action);
    }
}
