package com.talvatro.tft.mvp.model.entity.action;

/**
 * Contract for click targets. The five constants below are the only values getActionType returns
 * in these classes.
 */
public interface Action extends TftActions {

    String ROUTE_PATH = "route_path";
    String WEB = "web";
    String MINI_PROGRAM = "miniProgram";
    String AUTO = "auto";
    String DEEP_LINKS = "deeplinks";


    String getAction();

    String getActionType();


    boolean IS_AUTO();

    boolean IS_DEEP_LINKS();

    boolean IS_MINI_PROGRAM();

    boolean IS_NOT_SUPPORT();

    boolean IS_ROUTE_PATH();

    boolean IS_SUPPORT();

    boolean IS_WEB();

}
