package unnamed;

import java.util.Locale;

/**
 * Normalises an APDU written as hex for sending: whitespace goes and letters become upper case.
 */
public class HexConverter {

    public static String convert(String content) {
        return content == null ? null : content.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }
}
