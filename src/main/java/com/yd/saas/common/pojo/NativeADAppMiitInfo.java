package com.yd.saas.common.pojo;

import java.util.Map;

/**
 * 应用分发信息(miit)数据
 */
public interface NativeADAppMiitInfo {
    /**
     * 返回应用名称
     */
    String getAppName();

    /**
     * 返回开发者名称
     */
    String getAuthorName();

    /**
     * 返回应用包的大小（单位字节：Byte）
     */
    long getPackageSizeBytes();

    /**
     * 返回权限列表信息
     */
    Map<String, String> getPermissionsMap();

    /**
     * 返回权限信息的url
     */
    String getPermissionsUrl();

    /**
     * 返回隐私政策协议
     */
    String getPrivacyAgreement();

    /**
     * 返回应用版本号
     */
    String getVersionName();
}
