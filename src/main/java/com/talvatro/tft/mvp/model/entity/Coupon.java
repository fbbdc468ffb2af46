/*
 * Models one coupon for two list views, ICouponItem and IWaitReceiveCouponItem, by mapping raw
 * fields onto the interface getters: code key, name, usage area, conditions, expiry date and
 * detail link. The price is formatted from a cent amount, and getStateCode turns the raw status
 * into a display code, promoting an unused coupon to expiring soon within three days of its expiry
 * date; getStateName maps that code to a label. The received flag is local selection state only,
 * and the other setters return this for chaining.
 */
package com.talvatro.tft.mvp.model.entity;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Coupon implements ICouponItem, IWaitReceiveCouponItem {

    private String applationName;
    private String couponCdKey;
    private String couponDetailsUrl;
    private String couponName;
    private int couponStatus;       // 优惠券状态（1：未使用、2：已使用、3：已过期
    private String couponTempId;
    private int couponType;
    /**
     * Held in cents; getPrice divides by 100 before formatting.
     */
    private long discountAmount;
    private String expiryDate;
    private String useAstrict;

    private boolean received;   //  -- 用于 "待领取优惠列表"， 记录该项优惠 是否被选中。

    /**
     * The pattern keeps at most two decimals and drops trailing zeros, so 1250 cents shows as 12.5
     * and 1200 as 12.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("###################.##");//对double类型的数据进行格式化.

    /**
     * Parses the expiry date as yyyy-MM-dd midnight in the default time zone, steps back three
     * days and reports whether now is past that point; for expiry day D the result is true from
     * D-3 at 00:00 onward, including after D itself.
     */
    private boolean isWillExpire(){
        boolean result = false;
        if (getValidateDate() == null) {
            return result;
        }

        Calendar currentTime = Calendar.getInstance(Locale.CHINA);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date validityDate = format.parse(getValidateDate());
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(validityDate);
            calendar.add(Calendar.DAY_OF_MONTH, -3);

            result = currentTime.after(calendar);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


    public String getApplationName() {
        return applationName;
    }

    /**
     * couponCdKey 兑换码(券号)
     */
    @Override
    public String getCodeContent() {
        return couponCdKey;
    }

    public String getCouponCdKey() {
        return couponCdKey;
    }

    public String getCouponDetailsUrl() {
        return couponDetailsUrl;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getCouponTempId() {
        return couponTempId;
    }

    public int getCouponType() {
        return couponType;
    }

    @Override
    public String getDetailUrl() {
        String url = couponDetailsUrl == null ? "" : couponDetailsUrl;

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    @Override
    public String getId() {
        return couponTempId;
    }

    @Override
    public boolean isReceived() {
        return received;
    }

    @Override
    public String getName() {
        return couponName;
    }

    @Override
    public String getPrice() {
        // Example: 350 cents becomes 3.5f and is formatted as "3.5".
        return decimalFormat.format(discountAmount / 100f);
    }

    @Override
    public int getStateCode() {
        // -1 stays for any status other than 1, 2 or 3; otherwise 1 gives 0 or 3, 2 gives 1 and 3
        // gives 2.
        int code = -1;

        switch (couponStatus) {
            case 1:
                code = 0;

                // Only unused coupons are checked against the expiry window, so a used or expired
                // coupon keeps its code.
                if (isWillExpire()) {
                    code = 3;
                }
                break;

            case 2:
                code = 1;
                break;

            case 3:
                code = 2;
                break;
        }

        return code;
    }

    @Override
    public String getStateName() {
        // Any code outside 0 to 3, including -1, keeps the unknown label.
        String stateName = "未知";

        switch (getStateCode()) {
            case 0:
                stateName = "未使用";
                break;

            case 1:
                stateName = "已使用";
                break;

            case 2:
                stateName = "已过期";
                break;

            case 3:
                stateName = "即将过期";
                break;
        }

        return stateName;
    }

    @Override
    public String getUseArea() {
        return applationName;
    }

    public String getUseAstrict() {
        return useAstrict;
    }

    @Override
    public String getUseConditions() {
        return useAstrict;
    }

    @Override
    public String getValidateDate() {
        return expiryDate;
    }

    public Coupon setApplationName(String applationName) {
        this.applationName = applationName;
        return this;
    }

    public Coupon setCouponCdKey(String couponCdKey) {
        this.couponCdKey = couponCdKey;
        return this;
    }

    public Coupon setCouponDetailsUrl(String couponDetailsUrl) {
        this.couponDetailsUrl = couponDetailsUrl;
        return this;
    }

    public Coupon setCouponName(String couponName) {
        this.couponName = couponName;
        return this;
    }

    public Coupon setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
        return this;
    }

    public Coupon setCouponTempId(String couponTempId) {
        this.couponTempId = couponTempId;
        return this;
    }

    public Coupon setCouponType(int couponType) {
        this.couponType = couponType;
        return this;
    }

    public Coupon setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    public Coupon setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    /**
     * Returns void rather than this, because it overrides a void interface method.
     */
    @Override
    public void setReceived(boolean selected) {
        this.received = selected;
    }

    public Coupon setUseAstrict(String useAstrict) {
        this.useAstrict = useAstrict;
        return this;
    }
}
