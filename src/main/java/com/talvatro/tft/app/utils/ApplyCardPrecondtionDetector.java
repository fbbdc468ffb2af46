/*
 * Decides whether the device meets the basic preconditions for adding a card for a given seId.
 * checkBasicApplyCondition picks one check by seId and reports its boolean synchronously through
 * the callback, always wrapped in Result.success, so a failed precondition arrives as a success
 * holding false. The SIM-based checks require a ready SIM, the matching operator on slot 0 and OMA
 * support, in that order; the ROM-based checks only test the device's ROM type.
 */
package com.talvatro.tft.app.utils;

import com.blankj.utilcode.util.PhoneUtils;
import com.talvatro.tft.app.listener.Func1;
import com.talvatro.tft.app.listener.Result;
import com.mellebex.ext.oma.OmaUtils;

public class ApplyCardPrecondtionDetector {

    /**
     * 检查各运营商基本条件是否符合上卡条件
     *
     * @param seId seId
     */
    public static void checkBasicApplyCondition(int seId, Func1<Result<Boolean>> func1) {
        // Any seId not listed, including unknown values, falls to the default branch's ROM check
        // rather than being rejected.
        switch (seId) {
            case 2: // 电信
                func1.run(Result.success(checkBasicTelecomCondition()));
                break;
            case 3:     // 移动
                func1.run(Result.success(checkBasicMobileCondition()));
                break;
            case 6:     // 小米
                func1.run(Result.success(checkBasicXiaomiCondition()));
                break;
            case 7:     // oppo
                func1.run(Result.success(checkBasicOppoCondition()));
                break;
            case 9:     // 联通
                func1.run(Result.success(checkBasicUnicomCondition()));
                break;
            case 10:    // vivo
                func1.run(Result.success(checkBasicVivoCondition()));
                break;
            default:    // 华为
                func1.run(Result.success(checkBasicHuaweiCondition()));
                break;
        }
    }

    /**
     * 检查华为基本条件是否符合上卡条件
     *
     * @return 是否符合
     */
    public static boolean checkBasicHuaweiCondition() {
        // 1. 获取设备制造商
        if (!RomUtils.isEmui()) {
            // A ROM check alone decides this result; SIM state plays no part in the ROM-based
            // branches.
            return false;
        }
        return true;
    }

    /**
     * 检查移动基本条件是否符合上卡条件
     *
     * @return 是否符合
     */
    public static boolean checkBasicMobileCondition() {
        // 1. 判断是否有SIM卡
        if (!PhoneUtils.isSimCardReady()) {
            return false;
        }

        // 2. 检查 SIM
        if (!SimUtils.isMobile(ContextUtils.obtainContext(), 0)) {
            // Only SIM slot 0 is checked, so a matching card in another slot gives false.
            return false;
        }

        // OMA support is tested last, only after the SIM is ready and slot 0 matches.
        if (!OmaUtils.isSupportOma()) {
            return false;
        }

        return true;
    }

    /**
     * 检查oppo基本条件是否符合上卡条件
     *
     * @return 是否符合
     */
    private static boolean checkBasicOppoCondition() {
        // 1. 获取设备制造商
        if (!RomUtils.isOppo()) {
            return false;
        }

        return true;
    }

    /**
     * 检查电信基本条件是否符合上卡条件
     *
     * @return 是否符合
     */
    public static boolean checkBasicTelecomCondition() {
        // 1. 判断是否有SIM卡
        if (!PhoneUtils.isSimCardReady()) {
            return false;
        }

        // 2. 检查 SIM
        if (!SimUtils.isTelecom(ContextUtils.obtainContext(), 0)) {
            // Same three steps as the mobile check, with only the operator test swapped.
            return false;
        }

        if (!OmaUtils.isSupportOma()) {
            return false;
        }

        return true;
    }

    /**
     * 检查联通是否符合上卡 基本条件
     *
     * @return 是否符合
     */
    private static boolean checkBasicUnicomCondition() {
        // 1. 判断是否有SIM卡
        if (!PhoneUtils.isSimCardReady()) {
            return false;
        }

        // 2. 检查 SIM
        if (!SimUtils.isUnicom(ContextUtils.obtainContext(), 0)) {
            return false;
        }

        if (!OmaUtils.isSupportOma()) {
            return false;
        }

        return true;
    }

    /**
     * 检查vivo基本条件是否符合上卡条件
     *
     * @return 是否符合
     */
    private static boolean checkBasicVivoCondition() {
        // 1. 获取设备制造商
        if (!RomUtils.isVivo()) {
            return false;
        }

        return true;
    }

    /**
     * 检查小米基本条件是否符合上卡条件
     *
     * @return 是否符合
     */
    private static boolean checkBasicXiaomiCondition() {
        // 1. 获取设备制造商
        if (!RomUtils.isMiui()) {
            return false;
        }

        return true;
    }

}
