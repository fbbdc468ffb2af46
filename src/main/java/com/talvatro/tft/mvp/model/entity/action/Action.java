package com.talvatro.tft.mvp.model.entity.action;

import unnamed.ActionTypeChecker;

/**
 * Contract for click targets. The five type constants below, and ACTION_TYPE_NULL for an action
 * that could not be read, are the only values getActionType returns in these classes.
 */
public interface Action extends TftActions {

    String ROUTE_PATH = "route_path";
    String WEB = "web";
    String MINI_PROGRAM = "miniProgram";
    String AUTO = "auto";
    String DEEP_LINKS = "deeplinks";
    /** The type of an action whose definition could not be read; it is not supported. **/
    String ACTION_TYPE_NULL = "null";


    String getAction();

    String getActionType();


    default boolean IS_AUTO() {
        return ActionTypeChecker.isAuto(this);
    }

    default boolean IS_DEEP_LINKS() {
        return ActionTypeChecker.isDeepLinks(this);
    }

    default boolean IS_MINI_PROGRAM() {
        return ActionTypeChecker.isMiniProgram(this);
    }

    default boolean IS_NOT_SUPPORT() {
        return ActionTypeChecker.isNotSupport(this);
    }

    default boolean IS_ROUTE_PATH() {
        return ActionTypeChecker.isRoutePath(this);
    }

    default boolean IS_SUPPORT() {
        return ActionTypeChecker.isSupport(this);
    }

    default boolean IS_WEB() {
        return ActionTypeChecker.isWeb(this);
    }

}
