package unnamed;

import com.talvatro.tft.mvp.model.entity.IPromptRule;

import java.util.List;

/**
 * Where and how a balance reminder shows: a rule names the pages it involves (QRCODE, HOME,
 * BALANCE) and the prompt modes it uses (POPUP, ICON, ...).
 */
public class PromptRuleHelper {

    public static boolean isHomeShouldShowPopup(IPromptRule rule) {
        return has(rule.getInvolvePages(), IPromptRule.HOME) && has(rule.getPromptModes(), IPromptRule.POPUP);
    }

    public static boolean isRideCodeShouldShowPopup(IPromptRule rule) {
        return has(rule.getInvolvePages(), IPromptRule.QRCODE) && has(rule.getPromptModes(), IPromptRule.POPUP);
    }

    public static boolean isRideCodeShouldShowBadge(IPromptRule rule) {
        return has(rule.getInvolvePages(), IPromptRule.QRCODE) && has(rule.getPromptModes(), IPromptRule.ICON);
    }

    public static boolean isShouldShowGoRecharge(IPromptRule rule) {
        return has(rule.getInvolvePages(), IPromptRule.BALANCE);
    }

    private static boolean has(List<String> values, String value) {
        return values != null && values.contains(value);
    }
}
