package unnamed;

import com.talvatro.tft.mvp.model.entity.action.Action;

/**
 * The type checks of an {@link Action}, read from its action type: one of the five Action type
 * constants is supported, anything else (null included) is not.
 */
public class ActionTypeChecker {

    public static boolean isAuto(Action action) {
        return Action.AUTO.equals(action.getActionType());
    }

    public static boolean isDeepLinks(Action action) {
        return Action.DEEP_LINKS.equals(action.getActionType());
    }

    public static boolean isMiniProgram(Action action) {
        return Action.MINI_PROGRAM.equals(action.getActionType());
    }

    public static boolean isRoutePath(Action action) {
        return Action.ROUTE_PATH.equals(action.getActionType());
    }

    public static boolean isWeb(Action action) {
        return Action.WEB.equals(action.getActionType());
    }

    public static boolean isSupport(Action action) {
        return isAuto(action) || isDeepLinks(action) || isMiniProgram(action) || isRoutePath(action)
                || isWeb(action);
    }

    public static boolean isNotSupport(Action action) {
        return !isSupport(action);
    }
}
