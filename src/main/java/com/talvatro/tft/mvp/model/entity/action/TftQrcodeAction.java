/*
 * Stateless Action for RoutePath.TFT_QRCODE with type ROUTE_PATH; every type query hands this
 * object to ActionTypeChecker.
 */
package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

public class TftQrcodeAction implements Action {

    @Override
    public String getAction() {
        return RoutePath.TFT_QRCODE;
    }


    @Override
    public boolean IS_AUTO() {
        return ActionTypeChecker.isAuto(this);
    }

    @Override
    public boolean IS_DEEP_LINKS() {
        return ActionTypeChecker.isDeepLinks(this);
    }

    @Override
    public boolean IS_MINI_PROGRAM() {
        return ActionTypeChecker.isMiniProgram(this);
    }

    @Override
    public boolean IS_NOT_SUPPORT() {
        return ActionTypeChecker.isNotSupport(this);
    }

    @Override
    public boolean IS_ROUTE_PATH() {
        return ActionTypeChecker.isRoutePath(this);
    }

    @Override
    public boolean IS_SUPPORT() {
        return ActionTypeChecker.isSupport(this);
    }

    @Override
    public boolean IS_WEB() {
        return ActionTypeChecker.isWeb(this);
    }

    /**
     * Every instance reports the same ROUTE_PATH; no state decides it.
     */
    @Override
    public String getActionType() {
        return Action.ROUTE_PATH;
    }


}
