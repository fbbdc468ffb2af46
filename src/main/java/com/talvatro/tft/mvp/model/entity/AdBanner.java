/*
 * Describes one ad banner as received from the server and passed between Android components. Gson
 * fills it by field name, with two fields renamed through @SerializedName, and Parcelable lets it
 * travel inside Intents and Bundles. writeToParcel and readFromParcel must handle the same fields,
 * in the same order and with the same types, because a parcel stores only values. Source and
 * jump-type checks such as isFnAd or isMiniProgram carry no logic here and are all handed to
 * AdBannerHelper with this banner.
 */
package com.talvatro.tft.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatro.tft.app.constants.PositionCode;
import com.talvatro.tft.app.vendor.fnad.FnadClickLinkMacroData;
import com.talvatro.tft.app.vendor.fnad.FnadConversionLinkMacroData;
import com.talvatro.tft.app.vendor.fnad.FnadData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdBannerHelper;

/**
 * 实体类 banner
 */
public class AdBanner implements AdType, PositionCode, Parcelable {

    /**
     * Required by Parcelable. Android uses it to rebuild banners from a parcel through the
     * protected Parcel constructor and to allocate arrays of them.
     */
    public static final Creator<AdBanner> CREATOR = new Creator<AdBanner>() {
        @Override
        public AdBanner createFromParcel(Parcel in) {
            return new AdBanner(in);
        }

        @Override
        public AdBanner[] newArray(int size) {
            return new AdBanner[size];
        }
    };
    /**
     * Gson maps the JSON key androidPositionId onto this field, so the Java name and the wire name
     * differ.
     */
    @SerializedName("androidPositionId")
    private String positionId; // Android广告位ID
    private String adId; // 广告Id
    private String adName;
    private String bannerId; // 图id
    private String bannerCode; // banner编号
    private String bannerAdvertSourceAreaCode; // 广告源，地域Code
    private int advertType; // 广告来源
    private int skipType; // 跳转类型

    private String url; // 广告URL
    private String bannerImage; // banner 图
    private String deepLink; // 跳转指定页面

    // 分享拓展
    private boolean shareEnable;
    private String shareTitle;
    private String shareKeyword;
    private String shareImage;
    private String shareDesc;

    /**
     * Filled from the JSON key resultVoList rather than from a key named after the field.
     */
    @SerializedName("resultVoList")
    private List<FnadData> fnadData; // 数据来源于FN的AD

    // 小程序扩展
    private String miniProgramOriginalId; // 微信小程序原始ID
    private String miniProgramUrl; // 微信小程序页面路径

    private int miniProgramType; // 微信小程序版本类型

    private FnadClickLinkMacroData clickData; // 点击宏
    private FnadConversionLinkMacroData conversionData; // 转化宏

    /**
     * Has no wire rename and is set through the PositionCode setter. It is also written last to
     * the parcel and read last from it, so it survives passing between screens.
     */
    private String positionCode; // 拓展，由投放位置赋值

    public AdBanner() {
    }

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    @Override
    public int getAdvertType() {
        return advertType;
    }

    public String getBannerAdvertSourceAreaCode() {
        return bannerAdvertSourceAreaCode;
    }

    public String getBannerCode() {
        return bannerCode;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public FnadClickLinkMacroData getClickData() {
        return clickData;
    }

    public FnadConversionLinkMacroData getConversionData() {
        return conversionData;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public List<FnadData> getFnadData() {
        return fnadData;
    }

    public String getMiniProgramOriginalId() {
        return miniProgramOriginalId;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    public String getMiniProgramUrl() {
        return miniProgramUrl;
    }

    @Override
    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareKeyword() {
        return shareKeyword;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    @Override
    public int getSkipType() {
        return skipType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShareEnable() {
        return shareEnable;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either method, or
     * adding a field to only one of them, shifts every later read and can corrupt the banner or
     * fail.
     */
    public void readFromParcel(Parcel in) {
        adId = in.readString();
        adName = in.readString();
        url = in.readString();
        bannerImage = in.readString();
        shareTitle = in.readString();
        shareKeyword = in.readString();
        shareImage = in.readString();
        shareDesc = in.readString();
        // shareEnable was written as a single byte, and any non-zero byte reads back as true.
        shareEnable = in.readByte() != 0;
        advertType = in.readInt();
        bannerAdvertSourceAreaCode = in.readString();
        bannerId = in.readString();
        deepLink = in.readString();
        bannerCode = in.readString();
        skipType = in.readInt();
        positionId = in.readString();
        // A fresh list is created because readList adds into an existing list, and the FnadData
        // class loader lets its elements be rebuilt. A banner written with a null fnadData reads
        // back with an empty list, not null.
        fnadData = new ArrayList<FnadData>();
        in.readList(fnadData, FnadData.class.getClassLoader());
        miniProgramOriginalId = in.readString();
        miniProgramUrl = in.readString();
        miniProgramType = in.readInt();
        // writeParcelable stores the class name ahead of the data, and the given class loader is
        // used to find it. A null that was written reads back as null.
        clickData = in.readParcelable(FnadClickLinkMacroData.class.getClassLoader());
        conversionData = in.readParcelable(FnadConversionLinkMacroData.class.getClassLoader());
        positionCode = in.readString();
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public void setBannerAdvertSourceAreaCode(String bannerAdvertSourceAreaCode) {
        this.bannerAdvertSourceAreaCode = bannerAdvertSourceAreaCode;
    }

    public void setBannerCode(String bannerCode) {
        this.bannerCode = bannerCode;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setClickData(FnadClickLinkMacroData clickData) {
        this.clickData = clickData;
    }

    public void setConversionData(FnadConversionLinkMacroData conversionData) {
        this.conversionData = conversionData;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFnadData(List<FnadData> fnadData) {
        this.fnadData = fnadData;
    }

    public void setMiniProgramOriginalId(String miniProgramOriginalId) {
        this.miniProgramOriginalId = miniProgramOriginalId;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setMiniProgramUrl(String miniProgramUrl) {
        this.miniProgramUrl = miniProgramUrl;
    }

    @Override
    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareEnable(boolean shareEnable) {
        this.shareEnable = shareEnable;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareKeyword(String shareKeyword) {
        this.shareKeyword = shareKeyword;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Called by CREATOR. It delegates to readFromParcel, so the constructor and the public method
     * share one field order.
     */
    protected AdBanner(Parcel in) {
        readFromParcel(in);
    }

    /**
     * 0 means the flattened banner carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This check and the other is-checks below each pass this banner to AdBannerHelper, so the
     * rules that classify source and jump type live there.
     */
    @Override
    public boolean isAdoneAd() {
        return AdBannerHelper.isAdoneAd(this);
    }

    @Override
    public boolean isCsjAd() {
        return AdBannerHelper.isCsjAd(this);
    }

    @Override
    public boolean isFnAd() {
        return AdBannerHelper.isFnAd(this);
    }

    @Override
    public boolean isHyperLink() {
        return AdBannerHelper.isHyperLink(this);
    }

    @Override
    public boolean isJumpDcCardDetail() {
        return AdBannerHelper.isJumpDcCardDetail(this);
    }

    @Override
    public boolean isMiniProgram() {
        return AdBannerHelper.isMiniProgram(this);
    }

    @Override
    public boolean isNoAction() {
        return AdBannerHelper.isNoAction(this);
    }

    @Override
    public boolean isNone() {
        return AdBannerHelper.isNone(this);
    }

    @Override
    public boolean isRichText() {
        return AdBannerHelper.isRichText(this);
    }

    @Override
    public boolean isSupport() {
        return AdBannerHelper.isSupport(this);
    }

    @Override
    public boolean isTftAd() {
        return AdBannerHelper.isTftAd(this);
    }

    /**
     * The order of the writes here defines the parcel layout that readFromParcel walks, so keep
     * both methods in step when editing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adId);
        dest.writeString(adName);
        dest.writeString(url);
        dest.writeString(bannerImage);
        dest.writeString(shareTitle);
        dest.writeString(shareKeyword);
        dest.writeString(shareImage);
        dest.writeString(shareDesc);
        // The flag is stored as a byte, 1 or 0, and readFromParcel turns it back with != 0.
        dest.writeByte((byte) (shareEnable ? 1 : 0));
        dest.writeInt(advertType);
        dest.writeString(bannerAdvertSourceAreaCode);
        dest.writeString(bannerId);
        dest.writeString(deepLink);
        dest.writeString(bannerCode);
        dest.writeInt(skipType);
        dest.writeString(positionId);
        // writeList writes each element with writeValue, so FnadData must be a type that Parcel
        // can write. A null list is written as a marker that reads back as an empty list.
        dest.writeList(fnadData);
        dest.writeString(miniProgramOriginalId);
        dest.writeString(miniProgramUrl);
        dest.writeInt(miniProgramType);
        // flags is passed through so that nested objects are written with the same context as the
        // banner.
        dest.writeParcelable(clickData,flags);
        dest.writeParcelable(conversionData,flags);
        dest.writeString(positionCode);
    }
}
