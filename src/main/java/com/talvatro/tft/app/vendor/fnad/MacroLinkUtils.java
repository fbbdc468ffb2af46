/*
 * Fills tracking-link placeholders with numbers. Click links get ad size and touch coordinates
 * from FnadClickLinkMacroData, and conversion links get action and click ids from
 * FnadConversionLinkMacroData. Each public method returns the link untouched when its data is
 * null.
 */
package com.talvatro.tft.app.vendor.fnad;

public final class MacroLinkUtils {

    /**
     * %22 is a URL-encoded double quote, so each click token is matched together with its quotes
     * and replaced by a bare number; the wrapping also keeps "%22__WIDTH__%22" from matching
     * inside "%22__REQ_WIDTH__%22".
     */
    public static final String __REQ_WIDTH__ = "%22__REQ_WIDTH__%22";
    public static final String __REQ_HEIGHT__ = "%22__REQ_HEIGHT__%22";
    public static final String __WIDTH__ = "%22__WIDTH__%22";
    public static final String __HEIGHT__ = "%22__HEIGHT__%22";
    public static final String __DOWN_X__ = "%22__DOWN_X__%22";
    public static final String __DOWN_Y__ = "%22__DOWN_Y__%22";
    public static final String __UP_X__ = "%22__UP_X__%22";
    public static final String __UP_Y__ = "%22__UP_Y__%22";


    /**
     * Conversion tokens carry no quote wrapping and are matched as bare text.
     */
    public static final String __ACTION_ID__ = "__ACTION_ID__";
    public static final String __CLICK_ID__ = "__CLICK_ID__";

    public static String parseClickLink(String link, FnadClickLinkMacroData data) {
        if (data == null) {
            return link;
        }
        return parseClickLink(
                link,
                data.getReqWidth(),
                data.getReqHeight(),
                data.getWidth(),
                data.getHeight(),
                data.getDownX(),
                data.getDownY(),
                data.getUpX(),
                data.getUpY()
        );
    }

    public static String parseConversionLink(String link, FnadConversionLinkMacroData data) {
        if (data == null) {
            return link;
        }
        return parseConversionLink(
                link,
                data.getActionId(),
                data.getClickId()
        );
    }

    private static String parseConversionLink(String link, int actionId, String clickId) {
        if (link == null || link.isEmpty()) {
            return link;
        }
        link = link.replaceAll(__ACTION_ID__, String.valueOf(actionId));
        // A null click id leaves __CLICK_ID__ in the link as is.
        link = clickId == null ? link : link.replace(__CLICK_ID__, clickId);
        return link;
    }

    private static String parseClickLink(String link,
                                        int reqWidth,
                                        int reqHeight,
                                        int width,
                                        int height,
                                        int downX,
                                        int downY,
                                        int upX,
                                        int upY) {
        if (link == null || link.isEmpty()) {
            return link;
        }
        // replaceAll reads each token as a regular expression, but these hold no special
        // characters, so they match literally; e.g. "w=%22__WIDTH__%22" with width 720 becomes
        // "w=720".
        link = link.replaceAll(__REQ_WIDTH__, String.valueOf(reqWidth));
        link = link.replaceAll(__REQ_HEIGHT__, String.valueOf(reqHeight));
        link = link.replaceAll(__WIDTH__, String.valueOf(width));
        link = link.replaceAll(__HEIGHT__, String.valueOf(height));
        link = link.replaceAll(__DOWN_X__, String.valueOf(downX));
        link = link.replaceAll(__DOWN_Y__, String.valueOf(downY));
        link = link.replaceAll(__UP_X__, String.valueOf(upX));
        link = link.replaceAll(__UP_Y__, String.valueOf(upY));
        return link;
    }

}
