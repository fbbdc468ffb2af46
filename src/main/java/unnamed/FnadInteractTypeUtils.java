package unnamed;

import com.talvatro.tft.app.vendor.fnad.FnadInteractType;

/**
 * The interaction checks of a Fnad ad: 0 opens a web page, 1 downloads an app.
 */
public class FnadInteractTypeUtils {

    public static boolean isDownloadApp(FnadInteractType ad) {
        return ad.getInteractType() == FnadInteractType.DOWNLOAD_APP;
    }

    public static boolean isOpenWeb(FnadInteractType ad) {
        return ad.getInteractType() == FnadInteractType.OPEN_WEB;
    }
}
