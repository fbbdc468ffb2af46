/*
 * Points at one fixed web page: getAction returns the URL constant and getActionType returns WEB,
 * and the type queries hand this object to ActionTypeChecker. No field varies per instance, so all
 * instances behave alike.
 */
package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

public class OpenPaymentCodeAction implements Action {

    /**
     * Full https address ending in a fragment route with a query; changing it changes where every
     * instance points.
     */
    private final static String URL = "https://ams-cdn.payment.example/prod/eAccount/index.html#/confirm?from=app";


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

    @Override
    public String getAction() {
        return URL;
    }

    @Override
    public String getActionType() {
        return Action.WEB;
    }
}
