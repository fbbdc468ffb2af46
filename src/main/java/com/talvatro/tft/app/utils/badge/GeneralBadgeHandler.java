/*
 * Chooses a concrete handler from the item's action type once, at construction, and forwards
 * display and click to it, so the behaviour is fixed for the life of this object. Private helpers
 * handle two special item kinds whose red dots depend on separate new-info and trip-gift state.
 */
package com.talvatro.tft.app.utils.badge;

import com.talvatro.tft.app.utils.NewInfoUtils;
import com.talvatro.tft.app.utils.TripGiftUtils;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;

public class GeneralBadgeHandler extends BaseBadgeHandler {

    private final BadgeHandler mHandler;

    public GeneralBadgeHandler(SupportBadge supportBadge, Badge badge) {
        super(supportBadge, badge);

        switch (supportBadge.getBadgeActionType()) {
            case ALWAYS_SHOW:
                mHandler = new AlwayShowBadgeHandler(supportBadge, badge);
                break;
            case SHOW_ONCE:
                mHandler = new OnceShowBadgeHandler(supportBadge, badge);
                break;
            // NEVER_SHOW and any other value fall back to the hiding handler.
            case NEVER_SHOW:
            default:
                mHandler = new NeverShowBadgeHandler(supportBadge, badge);
                break;
        }
    }

    @Deprecated
    private boolean isSpecial() {
        boolean isSpecial = false;

        // Only SkinFunctionItemData items flagged as trip info or ride discount count as special.
        if (mSupportBadge instanceof SkinFunctionItemData) {
            SkinFunctionItemData item = (SkinFunctionItemData) mSupportBadge;
            if (item.IS_MF_TRIP_INFO() || item.IS_MF_RIDE_DISCOUNT()) {
                isSpecial = true;
            }
        }

        return isSpecial;
    }

    @Override
    public void display() {
        mHandler.display();
    }

    @Override
    public void click() {
        mHandler.click();
    }

    private void clickSpecial() {
        if (mSupportBadge instanceof SkinFunctionItemData) {
            SkinFunctionItemData item = (SkinFunctionItemData) mSupportBadge;
            // Viewed state is recorded only while the dot is showing, so a click on a hidden badge
            // changes nothing.
            if (item.IS_MF_TRIP_INFO() && isDotBadgeViewVisible()) {
                hideBadge();
                NewInfoUtils.setNewInfoViewed();
            }

            if (item.IS_MF_RIDE_DISCOUNT() && isDotBadgeViewVisible()) {
                hideBadge();
                TripGiftUtils.save();
            }
        }
    }

    private void displaySpecial() {
        hideBadge();

        // The two checks run in order and each ends in show or hide, so the ride-discount check
        // settles what stays on screen.
        if (mSupportBadge instanceof SkinFunctionItemData) {
            SkinFunctionItemData item = (SkinFunctionItemData) mSupportBadge;
            if (item.IS_MF_TRIP_INFO() && NewInfoUtils.hasNewInfo()) {
                displayDotBadge();
            } else {
                hideBadge();
            }

            if (item.IS_MF_RIDE_DISCOUNT() && TripGiftUtils.isShowRedDot()) {
                displayDotBadge();
            } else {
                hideBadge();
            }
        }
    }
}
