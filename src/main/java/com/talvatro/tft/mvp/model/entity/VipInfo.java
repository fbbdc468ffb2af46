/*
 * Read-only response for the member card: a status, a picture url, a member flag, a list of
 * benefit title pairs and a list of marketing lines. Each nested class holds one list entry. A
 * list left out of the response stays null, so callers must check before iterating.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

/**
 * 会员卡片信息; status 1 shows the card
 */
public class VipInfo {

    private int status;
    private String url;
    /**
     * memberFlag is a separate boolean from status, and nothing here ties the two together.
     */
    private boolean memberFlag;
    private List<MemberText> memberTextListResultVOList;
    private List<MarketingText> marketingTextListResultVOList;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public boolean isMemberFlag() {
        return memberFlag;
    }

    public List<MemberText> getMemberTextListResultVOList() {
        return memberTextListResultVOList;
    }

    public List<MarketingText> getMarketingTextListResultVOList() {
        return marketingTextListResultVOList;
    }

    /**
     * 会员权益文案(标题与副标题)
     */
    public static class MemberText {
        /**
         * Both texts are plain strings shown as given; this class does no formatting.
         */
        private String title;
        private String subtitle;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    /**
     * 营销轮播文案
     */
    public static class MarketingText {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
