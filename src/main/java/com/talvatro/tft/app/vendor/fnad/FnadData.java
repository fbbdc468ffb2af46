/*
 * Client-side ad record filled from JSON by Gson, with each field bound to its wire key by
 * @SerializedName. It holds the interaction type, app details for download ads, creative sizes and
 * URLs, and the click, impression and conversion links. Classification as a web or download ad
 * goes through the FnadInteractType methods, which pass this object to FnadInteractTypeUtils.
 * Numeric fields absent from the JSON stay 0, and interact_type 0 equals OPEN_WEB. imgList is
 * transient, so neither Gson's default settings nor Java serialization carry it.
 */
package com.talvatro.tft.app.vendor.fnad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Array;

import unnamed.FnadInteractTypeUtils;

/**
 * 粉牛投放客户端广告数据类
 */
public class FnadData implements FnadInteractType, Serializable {

    /**
     * 交互类型，0-网页、1-下载、2-自定义
     */
    @SerializedName("interact_type")
    private int interactType;

    /**
     * 关系对象，固定0，仅交互类型为下载时有效
     */
    @SerializedName("relation_target")
    private String relationTarget;

    /**
     * 包名，仅交互类型为下载时有效
     */
    @SerializedName("package_name")
    private String packageName;

    /**
     * 应用id，仅交互类型为下载时有效
     */
    @SerializedName("app_id")
    private String appId;

    /**
     * 自定义调用URL，仅交互类型为自定义时有效
     */
    @SerializedName("customized_invoke_url")
    private String customizedInvokeUrl;

    /**
     * 素材类型，仅interact_type1或2时有效，0-纯js直接播，1-video_or_mp4直接播，2-其他类型，需先下载后本地渲染
     */
    @SerializedName("crt_type")
    private int crtType;

    /**
     * 主素材视频的时长，仅crt_type=0或1时有效
     */
    @SerializedName("video_duration")
    private String videoDuration;

    /**
     * 主素材视频的宽度，仅crt_type=0或1时有效
     */
    @SerializedName("video_width")
    private int videoWidth;

    /**
     * 主素材视频的高度，仅crt_type=0或1时有效
     */
    @SerializedName("video_height")
    private int videoHeight;

    /**
     * 主素材视频的url地址，仅crt_type=1时有效
     */
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * 主素材视频的文件大小，仅crt_type=1时有效
     */
    @SerializedName("video_file_size")
    private String videoFileSize;

    /**
     * 当前广告对应的广告组ID
     */
    @SerializedName("ad_id")
    private String adId;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * icon图标url地址
     */
    @SerializedName("icon")
    private String icon;

    /**
     * 描述信息
     */
    @SerializedName("description")
    private String description;

    /**
     * 主素材，图像类型
     */
    @SerializedName("img_url")
    private String imgUrl;

    /**
     * 图像辅助素材的url地址，仅crt_type=0或1时有效
     */
    @SerializedName("img2_url")
    private String img2Url;

    /**
     * 主素材图像宽度，仅crt_type=0或1时有效
     */
    @SerializedName("img_width")
    private int imgWidth;

    /**
     * 主素材图像高度，仅crt_type=0或1时有效
     */
    @SerializedName("img_height")
    private int imgHeight;

    /**
     * 主素材另一种图像格式，仅crt_type=0或1时有效
     */
    @SerializedName("img_list")
    private transient Array imgList;

    /**
     * 网页类型广告跳转地址，仅interact_type=0时有效
     */
    @SerializedName("click_link")
    private String clickLink;

    /**
     * 广告展示上报
     */
    @SerializedName("impression_link")
    private String impressionLink;

    /**
     * 转化上报
     */
    @SerializedName("conversion_link")
    private String conversionLink;

    /**
     * The getters and setters below are plain field access, with no checks, copies or conversion.
     */
    public String getAdId() {
        return adId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returned whatever interactType is; callers must check the type before using the link.
     */
    public String getClickLink() {
        return clickLink;
    }

    public String getConversionLink() {
        return conversionLink;
    }

    /**
     * Returned as parsed, with no range check, so a value outside 0 to 2 passes through unchanged.
     */
    public int getCrtType() {
        return crtType;
    }

    /**
     * Like clickLink, returned regardless of type; null when the JSON has no
     * customized_invoke_url.
     */
    public String getCustomizedInvokeUrl() {
        return customizedInvokeUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg2Url() {
        return img2Url;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    /**
     * Null after Gson parsing or Java deserialization, because the field is transient; only a
     * value set through setImgList on this same instance is returned.
     */
    public Array getImgList() {
        return imgList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getImpressionLink() {
        return impressionLink;
    }

    /**
     * Implements FnadInteractType; compare the result with that interface's OPEN_WEB (0) and
     * DOWNLOAD_APP (1). Type 2 has no constant there.
     */
    @Override
    public int getInteractType() {
        return interactType;
    }

    /**
     * Not checked against the interaction type; a web ad still carries a package name if the JSON
     * has one.
     */
    public String getPackageName() {
        return packageName;
    }

    public String getRelationTarget() {
        return relationTarget;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Kept as a string; converting it to a number is the caller's job.
     */
    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoFileSize() {
        return videoFileSize;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClickLink(String clickLink) {
        this.clickLink = clickLink;
    }

    public void setConversionLink(String conversionLink) {
        this.conversionLink = conversionLink;
    }

    public void setCrtType(int crtType) {
        this.crtType = crtType;
    }

    public void setCustomizedInvokeUrl(String customizedInvokeUrl) {
        this.customizedInvokeUrl = customizedInvokeUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImg2Url(String img2Url) {
        this.img2Url = img2Url;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    /**
     * A value set here is lost when the object is serialized, because the field is transient.
     */
    public void setImgList(Array imgList) {
        this.imgList = imgList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setImpressionLink(String impressionLink) {
        this.impressionLink = impressionLink;
    }

    /**
     * Not checked against the interface constants; any int is stored.
     */
    public void setInteractType(int interactType) {
        this.interactType = interactType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRelationTarget(String relationTarget) {
        this.relationTarget = relationTarget;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoFileSize(String videoFileSize) {
        this.videoFileSize = videoFileSize;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * The result comes entirely from FnadInteractTypeUtils.isDownloadApp, called with this object;
     * nothing in this class decides it.
     */
    @Override
    public boolean isDownloadApp() {
        return FnadInteractTypeUtils.isDownloadApp(this);
    }

    /**
     * Same delegation as isDownloadApp, through FnadInteractTypeUtils.isOpenWeb.
     */
    @Override
    public boolean isOpenWeb() {
        return FnadInteractTypeUtils.isOpenWeb(this);
    }
}
