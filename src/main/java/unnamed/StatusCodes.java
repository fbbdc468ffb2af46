package unnamed;

import com.talvatro.tft.mvp.model.api.ResponseCode;

/**
 * Maps a new-gateway status string to the int status of the old envelope: success to 0, the login
 * and upgrade codes to their int counterparts, a system error to the service error, and any
 * other failure to the local error code.
 */
public class StatusCodes {

    public static int toCode(String status) {
        if (status == null) {
            return ResponseCode.RESPONSE_LOCAL_ERROR;
        }
        switch (status) {
            case ResponseCode.RESULT_SUCCESS:
                return ResponseCode.RESPONSE_SUCCESS;
            case ResponseCode.LOGIN_EXPIRED:
                return ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT;
            case ResponseCode.LOGIN_CONFLICT:
                return ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT;
            case ResponseCode.NEED_UPDATE_VERSION:
                return ResponseCode.RESPONSE_STATUS_NEED_UPDATE_VERSION;
            case ResponseCode.UNKNOWN:
                return ResponseCode.RESPONSE_STATUS_SERVICE_ERROR;
            default:
                return ResponseCode.RESPONSE_LOCAL_ERROR;
        }
    }
}
