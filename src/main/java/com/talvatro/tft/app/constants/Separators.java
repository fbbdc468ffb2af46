/*
 * Shared separator strings for joining and splitting text. COMMA_CHINESE is the full-width
 * enumeration comma, not COMMA.
 */
package com.talvatro.tft.app.constants;

@SuppressWarnings("unused")
public interface Separators {

    String MINUS = "-";

    String OCTOTHORPE = "#";

    String COMMA = ",";

    String COMMA_CHINESE = "、";

    String SPACE = " ";

    String AMPERSAND = "&";

    String RETURN = "\n";

    String PERCENT = "%";

    String DOT = ".";
    String COLON = ":";
}
