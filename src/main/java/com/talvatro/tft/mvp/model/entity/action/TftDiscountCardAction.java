/*
 * Stateless Action naming the RoutePath.TFT_DISCOUNT_CARD_MALL route with type ROUTE_PATH; its
 * type queries delegate to ActionTypeChecker with this object.
 */
package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

/**
 * 折扣卡
 */
public class TftDiscountCardAction implements Action {

    @Override
    public String getAction() {
        return RoutePath.TFT_DISCOUNT_CARD_MALL;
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
     * Every instance reports ROUTE_PATH; nothing here reads the action string to choose the type.
     */
    @Override
    public String getActionType() {
        return Action.ROUTE_PATH;
    }


}
