package unnamed;

import com.talvatro.tft.mvp.model.entity.SkinDisplayType;
import com.talvatro.tft.mvp.ui.dynamicui.DisplaySupportable;

/**
 * The display check of a content block: both its display id and its display type must be known.
 */
public class DisplayChecker {

    public static boolean isSupportDisplay(SkinDisplayType item) {
        return DisplaySupportable.SUPPORT_DISPLAY_ID_SET.contains(item.getDisplayId())
                && DisplaySupportable.SUPPORT_DISPLAY_TYPE_SET.contains(item.getDisplayType());
    }
}
