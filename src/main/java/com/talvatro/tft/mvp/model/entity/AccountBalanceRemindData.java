/*
 * Serializable balance reply that carries a status code and a long balance. It also holds a
 * payment type, a prompt flag and a nested PromptRule that describes how a reminder is shown. The
 * status checks and the rule's display checks hold no logic of their own. They pass the object to
 * AccountStatusHelper or PromptRuleHelper, which see it through IAccStatus or IPromptRule, so the
 * answers depend on what those interfaces expose.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

import unnamed.AccountStatusHelper;
import unnamed.PromptRuleHelper;

// 历史余额 加强版
public class AccountBalanceRemindData implements IAccStatus, Serializable {
    private int acctStatus; // 0-正常 1-锁定 2-销户
    /**
     * A long here, unlike the int balance in AccountBalanceData.
     */
    private long currentBalance; // 当前余额
    private String payType;
    private boolean isPrompt; // 是否提醒
    private PromptRule promptRule;

    @Override
    public int getAcctStatus() {
        return acctStatus;
    }

    public long getCurrentBalance() {
        return currentBalance;
    }

    public String getPayType() {
        return payType;
    }

    public boolean getPrompt() {
        return isPrompt;
    }

    public PromptRule getPromptRule() {
        return promptRule;
    }

    public void setAcctStatus(int acctStatus) {
        this.acctStatus = acctStatus;
    }

    public void setCurrentBalance(long currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrompt(boolean prompt) {
        isPrompt = prompt;
    }

    public void setPromptRule(PromptRule promptRule) {
        this.promptRule = promptRule;
    }

    /**
     * All three status checks delegate to AccountStatusHelper with this object, so the mapping
     * from acctStatus to a state lives there, not here.
     */
    @Override
    public boolean isAccountCancel() {
        return AccountStatusHelper.isCancel(this);
    }

    @Override
    public boolean isAccountLocked() {
        return AccountStatusHelper.isLocked(this);
    }

    @Override
    public boolean isAccountNormal() {
        return AccountStatusHelper.isNormal(this);
    }

    /**
     * Reminder display rule. Level, involved pages and prompt modes are exposed through
     * IPromptRule, while iconMessage and message are plain texts with only getters and setters. No
     * field is initialised, so any of them stays null until set.
     */
    public static class PromptRule implements IPromptRule, Serializable {
        private String iconMessage; // 图标文案
        private List<String> involvePages;
        private String level;
        private String message; // 提醒文案
        private List<String> promptModes;

        public String getIconMessage() {
            return iconMessage;
        }

        @Override
        public List<String> getInvolvePages() {
            return involvePages;
        }

        @Override
        public String getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public List<String> getPromptModes() {
            return promptModes;
        }

        public void setIconMessage(String iconMessage) {
            this.iconMessage = iconMessage;
        }

        public void setInvolvePages(List<String> involvePages) {
            this.involvePages = involvePages;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPromptModes(List<String> promptModes) {
            this.promptModes = promptModes;
        }

        /**
         * Each display check below passes this rule to PromptRuleHelper, so the rule's fields, not
         * this class, decide whether a popup, badge or recharge entry shows.
         */
        @Override
        public boolean isHomeShouldShowPopup() {
            return PromptRuleHelper.isHomeShouldShowPopup(this);
        }

        @Override
        public boolean isRideCodeShouldShowBadge() {
            return PromptRuleHelper.isRideCodeShouldShowBadge(this);
        }

        @Override
        public boolean isRideCodeShouldShowPopup() {
            return PromptRuleHelper.isRideCodeShouldShowPopup(this);
        }

        @Override
        public boolean isShouldShowGoRecharge() {
            return PromptRuleHelper.isShouldShowGoRecharge(this);
        }
    }
}
