/*
 * Wraps the AMap location client, holding one continuous client in the enum singleton and offering
 * a static helper for one-off fixes. initLocation lazily creates the shared client.
 * getLastKnownLocation calls initLocation itself, while getLocation, startLocation and
 * stopLocation do nothing until it exists. Every successful fix writes the city, latitude,
 * longitude and address into CommonConstants before listener.result runs. Errors are reported
 * through fail, with the detail text cut at its first '#'.
 */
package com.talvatro.tft.app.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.ContextUtils;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * 高德地图定位服务
 * 提供单次定位、循环定位
 * 可主动获取最后的定位信息
 */
public enum LocationService {

    /**
     * The single instance that owns the shared client; the static getOnceLocation does not touch
     * it.
     */
    INSTANCE;

    /**
     * Stays null until initLocation succeeds, and destroyLocation sets it back to null so a later
     * initLocation builds a fresh client.
     */
    @SuppressWarnings("all")
    private AMapLocationClient mLocationClient = null;
    @SuppressWarnings("all")
    private AMapLocationClientOption mLocationOption = null;

    /**
     * 创建基础的定位参数
     */
    private static AMapLocationClientOption createBasicAMapLocationOption() {
        // Produces continuous high-accuracy updates every 2 s with a 5 s network timeout,
        // addresses and cached fixes. The HTTPS protocol call is static and applies to all AMap
        // clients in the process.
        AMapLocationClientOption option = new AMapLocationClientOption();

        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /**
         * 设置首次定位是否等待卫星信号，当gpsfirst为true时，会自动开启GPS并且以GPS信号为准，等待时间正常为30秒，当gpsFirst为false，或gpsFirstTimeout超时，则获取网络定位结果并返回，后续会持续获取GPS信号.\ngpsFirst仅支持单次定位，连续定位时不会生效。
         */
        option.setGpsFirst(false);
        /**
         * 设置网络请求超时时间
         */
        option.setHttpTimeOut(5000);
        /**
         * 设置连续定位间隔
         */
        option.setInterval(2000);
        /**
         * 设置是否返回地址信息（默认返回地址信息）
         */
        option.setNeedAddress(true);
        /**
         * 设置是否单次定位
         */
        option.setOnceLocation(false);
        /**
         * 设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
         */
        option.setOnceLocationLatest(false);
        /**
         * 设置请求方式， 默认以https请求
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);

        /**
         * 设置是否使用传感器\n说明：高精度定位模式时，单次定位默认为true，连续定位默认为false；其他定位模式时，默认使用false
         */
        option.setSensorEnable(false);
        /**
         * 设置是否开启wifi扫描，默认为true，如果设置为false时同时会停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差，seIsOnceLocationLatest(true);
         */
        option.setWifiScan(true);
        /**
         * 设置是否使用缓存定位
         */
        option.setLocationCacheEnable(true);
        /**
         * 设置定位时使用语言
         */
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        option.setSensorEnable(false);
        return option;
    }

    /**
     * Creates a separate client for each call and switches its copy of the options to single-shot.
     * The callback destroys that client before anything else, so it is released even when the
     * listener is null or the fix failed. A constructor failure reports "定位失败".
     */
    public static void getOnceLocation(LocationListener listener) {
        try {
            AMapLocationClient locationClient = new AMapLocationClient(ContextUtils.obtainContext());
            AMapLocationClientOption option = createBasicAMapLocationOption();
            /**
             * 设置是否单次定位
             */
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(location -> {
                locationClient.onDestroy();
                if (listener == null) {
                    return;
                }
                if (location == null) {
                    listener.fail("定位失败");
                    LogUtils.logError("定位失败: AMapLocation is null");
                    return;
                }
                if (location.getErrorCode() != 0) {
                    //定位错误
                    int i = location.getLocationDetail().indexOf("#");
                    if (i > 0) {
                        listener.fail(location.getLocationDetail().substring(0, i));
                    } else {
                        listener.fail(location.getLocationDetail());
                    }
                    LogUtils.logError("定位失败\n错误码:" + location.getErrorCode() + "\n错误信息:"
                            + location.getErrorInfo() + "\n错误描述:"
                            + location.getLocationDetail());
                    return;
                }
                // Shared fields are updated before the listener runs, so the listener can already
                // read the new values.
                CommonConstants.LOCATION_QUERY = location.getCity();
                CommonConstants.LATITUDE = location.getLatitude();
                CommonConstants.LONGITUDE = location.getLongitude();
                CommonConstants.DEFAULT_ADDRESS = location.getAddress();
                listener.result(location);
            });
            locationClient.startLocation();
        }catch (Exception exception) {
            exception.printStackTrace();
            if (listener != null) {
                listener.fail("定位失败");
            }
        }
    }

    public interface LocationListener {
        void result(AMapLocation location);

        void fail(String filed);
    }

    /**
     * 销毁定位客户端
     */
    public void destroyLocation() {
        // Stops the client if it is running, then destroys it.
        if (mLocationClient != null) {
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 获取最后一次获取到的位置
     */
    public AMapLocation getLastKnownLocation() {
        // Works without a prior init. If creating the client failed, the null dereference below is
        // caught and null is returned.
        try {
            initLocation();
            return mLocationClient.getLastKnownLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取位置
     *
     * @param listener 位置变化监听
     */
    public void getLocation(final LocationListener listener) {
        // Without a prior initLocation the call returns silently, and the listener is never
        // invoked.
        if (mLocationClient == null) return;

        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (listener == null) {
                    return;
                }
                if (location == null) {
                    listener.fail("定位失败");
                    LogUtils.logError("定位失败: AMapLocation is null");
                    return;
                }
                if (location.getErrorCode() != 0) {
                    //定位错误
                    int i = location.getLocationDetail().indexOf("#");
                    if (i > 0) {
                        listener.fail(location.getLocationDetail().substring(0, i));
                    } else {
                        listener.fail(location.getLocationDetail());
                    }
                    LogUtils.logError("定位失败\n错误码:" + location.getErrorCode() + "\n错误信息:"
                            + location.getErrorInfo() + "\n错误描述:"
                            + location.getLocationDetail());
                    return;
                }
                CommonConstants.LOCATION_QUERY = location.getCity();
                CommonConstants.LATITUDE = location.getLatitude();
                CommonConstants.LONGITUDE = location.getLongitude();
                CommonConstants.DEFAULT_ADDRESS = location.getAddress();
                listener.result(location);
            }
        });
        // Called whether or not the client is already running.
        mLocationClient.startLocation();
    }

    /**
     * 初始化定位
     */
    public LocationService initLocation() {
        // Creates the client only once; a constructor exception is printed and leaves the field
        // null.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(ContextUtils.obtainContext());
                //初始化定位参数
                mLocationOption = createBasicAMapLocationOption();
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 设置单次定位
     * setOnceLocation和getLocation一起用，包装一下
     */
    @Deprecated
    public LocationService setOnceLocation() {
        // Changes the shared options to single-shot with wait-for-Wi-Fi and reapplies them. When
        // the client is missing, it initializes and recurses once; the recursion ends because the
        // client is then non-null, and it is skipped if initialization failed.
        if (mLocationClient != null) {
            if (mLocationOption != null) {
                /**
                 * 设置是否单次定位
                 */
                mLocationOption.setOnceLocation(true);
                /**
                 * 设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
                 */
                mLocationOption.setOnceLocationLatest(true);
                mLocationClient.setLocationOption(mLocationOption);
            }
        } else {
            this.initLocation();
            if (mLocationClient != null) {
                this.setOnceLocation();
            }
        }
        return this;
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // The isStarted guard keeps a running client from being started again.
        if (mLocationClient != null && mLocationClient.isStarted() == false) {
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Only a running client is stopped; otherwise nothing happens.
        if (mLocationClient != null && mLocationClient.isStarted() == true) {
            //停止定位
            mLocationClient.stopLocation();
        }
    }
}
