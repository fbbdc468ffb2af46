package com.yd.saas.s2s.sdk.helper;

/**
 * One ad of an S2S reply: its creative, texts, urls, tracking urls and the click state that the
 * macros of the tracking urls read. Field names are the reply's keys.
 */
public class AdInfoPoJo {

    public Creative creative;

    /**
     * The creative of an ad: id and type (1 image, 2 video, 3 image and text).
     */
    public static class Creative {
        public String cid;
        public int ctype;
    }
}
