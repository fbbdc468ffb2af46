/*
 * Adapts a string that may hold a JSON object to the Action interface. getActionType and getAction
 * parse the string again on each call and read the "type" and "action" keys. Each IS_* check
 * passes this object to ActionTypeChecker for its test.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.JSONUtil;
import com.talvatro.tft.mvp.model.entity.action.Action;

import org.json.JSONObject;

import unnamed.ActionTypeChecker;

public class CardInnerAdminAction implements Action {
    private final CardInnerAdminActivity activity;
    private final String url;

    public CardInnerAdminAction(CardInnerAdminActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public boolean IS_SUPPORT() {
        return ActionTypeChecker.isSupport(this);
    }

    @Override
    public boolean IS_NOT_SUPPORT() {
        return ActionTypeChecker.isNotSupport(this);
    }

    @Override
    public boolean IS_WEB() {
        return ActionTypeChecker.isWeb(this);
    }

    @Override
    public boolean IS_MINI_PROGRAM() {
        return ActionTypeChecker.isMiniProgram(this);
    }

    @Override
    public boolean IS_ROUTE_PATH() {
        return ActionTypeChecker.isRoutePath(this);
    }

    @Override
    public boolean IS_DEEP_LINKS() {
        return ActionTypeChecker.isDeepLinks(this);
    }

    @Override
    public boolean IS_AUTO() {
        return ActionTypeChecker.isAuto(this);
    }

    @Override
    public String getActionType() {
        // When JSONUtil.parseObjStr returns null because the string is not a JSON object, the type
        // falls back to ACTION_TYPE_NULL. A JSON object without a "type" key instead yields
        // optString's empty result.
        JSONObject object = JSONUtil.parseObjStr(url);
        if (object != null) {
            return object.optString("type");
        }
        return Action.ACTION_TYPE_NULL;
    }

    @Override
    public String getAction() {
        JSONObject object = JSONUtil.parseObjStr(url);
        if (object != null) {
            return object.optString("action");
        }
        // A string that is not JSON becomes the action itself, so a plain URL passes through
        // unchanged.
        return url;
    }

}
