/*
 * Recommendation result holding a type string and two optional payloads, a CouponTrigger and a
 * DcPopup, with setters that return this for chaining.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 优惠卡推荐
 */
public class CheckTicketsResult {
    /**
     * The two type strings, "discount" and "coupon", match the names of the discount and coupon
     * fields; nothing here enforces that only the matching field is set.
     */
    public static final String TYPE_DISCOUNT_CARD = "discount";//会员卡
    public static final String TYPE_COUPONS = "coupon";

    /**
     * type : discount
     */

    private CouponTrigger coupon;
    private DcPopup discount;
    private String type;

    public CouponTrigger getCoupon() {
        return coupon;
    }

    public DcPopup getDiscount() {
        return discount;
    }

    public String getType() {
        return type;
    }

    public CheckTicketsResult setCoupon(CouponTrigger coupon) {
        this.coupon = coupon;
        return this;
    }

    public CheckTicketsResult setDiscount(DcPopup discount) {
        this.discount = discount;
        return this;
    }

    public CheckTicketsResult setType(String type) {
        this.type = type;
        return this;
    }
}
