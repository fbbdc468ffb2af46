/*
 * Shows a bottom sheet that lists the installed map apps (Tencent, Baidu or Amap) and opens a
 * route to a destination in the one the user taps. The constructor records which of the MapType
 * packages are installed. routeplanToNavi turns the start and end points into strings, shows the
 * list and, on a tap, calls the matching go*Map method. Each go*Map method builds that app's own
 * route URI and sends a VIEW intent aimed at that package. Only Baidu gets coordinates converted
 * first, from GCJ-02 to BD-09; the other two get the raw values as strings.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.AppUtils;
import com.talvatro.tft.app.utils.CoordinateUtils;
import com.talvatro.tft.mvp.ui.widget.BottomSelectDialog;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class NavigationDialog {

    private final Context mContext;
    private final FragmentManager fragmentManager;
    /**
     * Holds the installed map apps in enum declaration order. It decides whether a route can be
     * offered and also supplies the dialog's rows.
     */
    private final List<MapType> availableMapTypes = new ArrayList<>();

    public NavigationDialog(Context context, FragmentManager fragmentManager) {
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        // The installed-app check runs once here, so an app installed after this object is built
        // is not listed until a new instance is created.
        initInstallMapInfo();
    }

    /**
     * 调起百度地图
     */
    private void goBaiduMap(String startName, String endName, double[] start, double[] end, int mode) {

        StringBuilder uriSb = new StringBuilder();
        uriSb.append("baidumap://map/direction?");
        //起点，这里使用转换后的坐标
        if (start != null) {
            // Element 1 goes in the latitude slot and element 0 in the longitude slot, so the
            // arrays must be {lng, lat}. With a null start, the origin parameter and its trailing
            // "&" are left out.
            uriSb.append("origin=name:").append(Uri.encode(startName)).append("|latlng:").append(start[1]).append(",").append(start[0]).append("&");
        }
        //终点，这里使用转换后的坐标
        uriSb.append("destination=name:").append(Uri.encode(endName)).append("|latlng:").append(end[1]).append(",").append(end[0]);
        //出行方式：公交transit/驾车driving/步行walking
        uriSb.append("&mode=");
        // Mode 1 gives transit and 2 gives driving. Any other value, for example 0 or 3, falls
        // through to walking, which matches the default in the Amap and Tencent methods.
        switch (mode) {
            case 1:
                uriSb.append("transit");
                break;
            case 2:
                uriSb.append("driving");
                break;
            default:
                uriSb.append("walking");
        }
        LogUtils.logDebug("百度地图：" + uriSb.toString());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(uriSb.toString()));
        intent.setPackage("com.baidu.BaiduMap");
        // With a null context the URI is built and logged but nothing is launched.
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * 调起高德地图
     */
    private void goGaodeMap(String startName, String endName, String startLat, String startLng, String endLat, String endLng, int mode) {
        StringBuilder urlSb = new StringBuilder();
        // When the start is absent the caller passes empty strings, so the URI carries
        // "slat=&slon=" with no value.
        urlSb.append("amapuri://route/plan/?sid=BGVIS1&slat=").append(startLat).append("&slon=")
                .append(startLng).append("&sname=").append(Uri.encode(startName))
                .append("&did=BGVIS2&dlat=").append(endLat)
                .append("&dlon=").append(endLng)
                .append("&dname=").append(Uri.encode(endName))
                .append("&dev=0&t=");
        // Mode 1 maps to t=1 and mode 2 to t=0; every other mode maps to t=2, the same fallback
        // used for walking elsewhere.
        switch (mode) {
            case 1:
                urlSb.append("1");
                break;
            case 2:
                urlSb.append("0");
                break;
            default:
                urlSb.append("2");
                break;
        }
        LogUtils.logDebug("高德地图：" + urlSb.toString());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(urlSb.toString()));
        intent.setPackage("com.autonavi.minimap");
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * 调起腾讯地图
     */
    private void goTencentMap(String startName, String endName, String startLat, String startLng, String endLat, String endLng, int mode) {
        StringBuilder urlSb = new StringBuilder();
        urlSb.append("qqmap://map/routeplan?type=");
        // Same mode mapping as the other apps: 1 becomes bus, 2 becomes drive, anything else
        // becomes walk.
        switch (mode) {
            case 1:
                //公交
                urlSb.append("bus");
                break;
            case 2:
                //驾车
                urlSb.append("drive");
                break;
            default:
                //步行
                urlSb.append("walk");
                break;

        }
        urlSb.append("&from=").append(Uri.encode(startName)).append("&fromcoord=").append(startLat).append(",").append(startLng)
                .append("&to=").append(Uri.encode(endName)).append("&tocoord=").append(endLat).append(",").append(endLng)
                .append("&coord_type=1&policy=0&refer=").append("示例出行");
        LogUtils.logDebug("腾讯地图：" + urlSb.toString());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(urlSb.toString()));
        intent.setPackage("com.tencent.map");
        if (mContext != null) {
            mContext.startActivity(intent);
        }
    }

    private synchronized void initInstallMapInfo() {
        // Clearing first keeps a repeated call from adding the same app twice.
        availableMapTypes.clear();
        for (MapType mapType : MapType.values()) {
            if (AppUtils.isAppInstalled(mapType.getPackageName())) {
                availableMapTypes.add(mapType);
            }
        }
    }

    @SuppressLint("NewApi")
    public boolean routeplanToNavi(@NonNull String startName, @NonNull String endName, LatLng startLatLng, LatLng endLatLng, int mode) {
        // Returns false without showing anything when no map app is installed or there is no
        // destination, so the caller can handle those cases itself. A true result only means the
        // list was shown.
        if (availableMapTypes.isEmpty()) {
            return false;
        }
        if (endLatLng == null) {
            return false;
        }
        BottomSelectDialog chooseMapDialog = new BottomSelectDialog();
        // 起点缺失或为 (0,0) 时按无起点处理
        final String startLat = startLatLng != null && (startLatLng.latitude != 0 || startLatLng.longitude != 0) ? String.valueOf(startLatLng.latitude) : "";
        final String startLng = startLatLng != null && (startLatLng.latitude != 0 || startLatLng.longitude != 0) ? String.valueOf(startLatLng.longitude) : "";
        final String endtLat = String.valueOf(endLatLng.latitude);
        final String endLng = String.valueOf(endLatLng.longitude);
        // The rows show each MapType's display name. A tap goes to onClick, which calls the
        // handler for that app, and each handler closes the sheet itself.
        chooseMapDialog.setAdapterWith(availableMapTypes, new BottomSelectDialog.SimpleAdapter.Config<MapType>() {
            @Override
            public String convert(MapType item) {
                return item.getName();
            }

            public void onChooseGaode() {
                goGaodeMap(startName, endName, startLat, startLng, endtLat, endLng, mode);
                chooseMapDialog.dismiss();
            }

            public void onChooseBaidu() {
                try {
                    // Baidu takes BD-09 coordinates, so the GCJ-02 end point, and the start when
                    // present, is converted first, passing longitude then latitude. When the start
                    // is missing, null is passed so the URI has no origin.
                    double[] endBdLocation = CoordinateUtils.INSTANCE.gcj02tobd09(Double.valueOf(endLng), Double.valueOf(endtLat));
                    if (endtLat != "" && startLng != "") {
                        double[] startBdLocation = CoordinateUtils.INSTANCE.gcj02tobd09(Double.valueOf(startLng), Double.valueOf(startLat));
                        goBaiduMap(startName, endName, startBdLocation, endBdLocation, mode);
                    } else {
                        goBaiduMap(startName, endName, null, endBdLocation, mode);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                chooseMapDialog.dismiss();
            }

            public void onChooseTencent() {
                goTencentMap(startName, endName, startLat, startLng, endtLat, endLng, mode);
                chooseMapDialog.dismiss();
            }

            @Override
            public void onClick(int position, MapType item) {
                switch (item) {
                    case TENCENT_MAP:
                        onChooseTencent();
                        break;
                    case AMAP:
                        onChooseGaode();
                        break;
                    case BAIDU_MAP:
                        onChooseBaidu();
                        break;
                }
            }
        });
        chooseMapDialog.show(fragmentManager);
        return true;
    }

    /**
     * Pairs a display name with an Android package name. The package is used only for the install
     * check, while each go*Map method sets the same package as a string literal.
     */
    public enum MapType {
        /**
         * 腾讯地图
         */
        TENCENT_MAP("腾讯地图", "com.tencent.map"),
        /**
         * 百度地图
         */
        BAIDU_MAP("百度地图", "com.baidu.BaiduMap"),
        /**
         * 高德地图
         */
        AMAP("高德地图", "com.autonavi.minimap"),
        ;

        private final String name;
        private final String packageName;

        MapType(String name, String packageName) {
            this.name = name;
            this.packageName = packageName;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
