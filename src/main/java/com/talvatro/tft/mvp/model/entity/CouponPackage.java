/*
 * Models a coupon package: an id, a name and a list of nested CouponTicket entries. Each ticket
 * keeps its raw status code and dates as strings, and getStateCode maps the status to a display
 * code, turning an unused ticket into expiring soon when now is within three days of its expiry
 * date. The package and its tickets use plain void setters, and the list is held by reference
 * rather than copied.
 */
package com.talvatro.tft.mvp.model.entity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponPackage {
    private String couponPackageId;
    private String couponPackageName;
    /**
     * Null if never set; getList returns this same list instance, so callers that change it change
     * the package.
     */
    private List<CouponTicket> list;

    public String getCouponPackageId() {
        return couponPackageId;
    }

    public String getCouponPackageName() {
        return couponPackageName;
    }

    public List<CouponTicket> getList() {
        return list;
    }

    public void setCouponPackageId(String couponPackageId) {
        this.couponPackageId = couponPackageId;
    }

    public void setCouponPackageName(String couponPackageName) {
        this.couponPackageName = couponPackageName;
    }

    public void setList(List<CouponTicket> list) {
        this.list = list;
    }

    /**
     * One coupon inside a package; its own couponPackageId is stored apart from the outer
     * package's id, and nothing here checks that the two match.
     */
    public static class CouponTicket {

        private String applicationShowCode;    // 使用范围 （TRAIN : 高铁， BUS ： 公交）
        private String applicationTempId;
        private String couponPackageId;
        private int couponStatus;              //  1 未使用，2 已使用，3 已过期
        private String couponTempName;
        private long discountAmount;
        /**
         * Dates are kept as strings; only expiryDate is parsed, as yyyy-MM-dd, by isWillExpire,
         * and startDate is never read inside this class.
         */
        private String expiryDate;
        private String operatorNames;           //  使用城市
        private String payTypeDesc;            //  使用范围
        private String startDate;


        /**
         * Known values for applicationShowCode; nothing in this class compares against them.
         */
        public static String SHOW_CODE_BUS = "BUS";
        public static String SHOW_CODE_CURRENCY = "CURRENCY";
        public static String SHOW_CODE_TRAIN = "TRAIN";


        public String getApplicationShowCode() {
            return applicationShowCode;
        }

        public String getApplicationTempId() {
            return applicationTempId;
        }

        public String getCouponPackageId() {
            return couponPackageId;
        }

        public int getCouponStatus() {
            return couponStatus;
        }

        public String getCouponTempName() {
            return couponTempName;
        }

        public long getDiscountAmount() {
            return discountAmount;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getOperatorNames() {
            return operatorNames;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStateCode() {
            // Same mapping as Coupon.getStateCode: status 1 gives 0, or 3 when expiring soon, 2
            // gives 1, 3 gives 2 and anything else gives -1; unlike Coupon there is no method here
            // that turns the code into a label.
            int code = -1;

            switch (couponStatus) {
                case 1:
                    code = 0;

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

        public void setApplicationShowCode(String applicationShowCode) {
            this.applicationShowCode = applicationShowCode;
        }

        public void setApplicationTempId(String applicationTempId) {
            this.applicationTempId = applicationTempId;
        }

        public void setCouponPackageId(String couponPackageId) {
            this.couponPackageId = couponPackageId;
        }

        public void setCouponStatus(int couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setCouponTempName(String couponTempName) {
            this.couponTempName = couponTempName;
        }

        public void setDiscountAmount(long discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setOperatorNames(String operatorNames) {
            this.operatorNames = operatorNames;
        }

        public void setPayTypeDesc(String payTypeDesc) {
            this.payTypeDesc = payTypeDesc;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Parses expiryDate as yyyy-MM-dd midnight in the default time zone, steps back three days
         * and reports whether now is after that point; expiry day D gives true from D-3 at 00:00
         * onward, still true after D, while null or unparseable text gives false with the parse
         * error only printed.
         */
        private boolean isWillExpire(){
            boolean result = false;

            // Captured before the null check and the parse, so it marks the moment the call
            // started.
            Calendar currentTime = Calendar.getInstance(Locale.CHINA);
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            if (getExpiryDate() == null) {
                return result;
            }
            try {
                Date validityDate = format.parse(getExpiryDate());
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.setTime(validityDate);
                calendar.add(Calendar.DAY_OF_MONTH, -3);

                result = currentTime.after(calendar);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return result;
        }
    }
}
