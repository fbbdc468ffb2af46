/*
 * Persists per-function click state in the badge SharedPreferences file, keyed by function code
 * with the clicked title as the value.
 */
package com.talvatro.tft.app.utils.badge;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.app.constants.CommonConstants;

import java.util.Objects;

public class BadgeSPUtils {
    private BadgeSPUtils() {}

    private static SPUtils badgeSp() {
        return SPUtils.getInstance(CommonConstants.SP_BADGE);
    }

    /**
     * 判断是否从不点击过
     *
     * @param supportBadge
     * @return
     */
    public static boolean isNeverClicked(SupportBadge supportBadge) {
        return !read(supportBadge);
    }

    /**
     * 读取状态
     *
     * @param supportBadge
     * @return
     */
    private static boolean read(SupportBadge supportBadge) {
        final String badgeCode = supportBadge.getFunctionCode();
        // A missing key reads as "-", so an item counts as clicked only when its current title
        // equals the saved one; saving "Sale" and then changing the title to "New" makes the badge
        // show again.
        final String savedSign = badgeSp().getString(badgeCode, "-");
        return Objects.equals(supportBadge.getBadgeTitle(), savedSign);
    }

    /**
     * 保存点击文字
     *
     * @param supportBadge
     */
    public static void save(SupportBadge supportBadge) {
        final String badgeCode = supportBadge.getFunctionCode();
        final String badgeTitle = supportBadge.getBadgeTitle();
        badgeSp().put(badgeCode, badgeTitle);
    }
}
