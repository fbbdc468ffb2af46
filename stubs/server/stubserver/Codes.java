package stubserver;

/**
 * The status codes the app knows (ResponseCode, MyGlobalHttpHandler, RespCode, the presenters):
 * BaseJson statuses are numbers, BaseResult statuses strings.
 */
final class Codes {

    static final int JSON_SUCCESS = 0;
    /** ResponseCode.REQUEST_PARAMS_ERROR */
    static final int JSON_PARAMS_ERROR = 997;
    /** ResponseCode.USER_INFO_ERROR */
    static final int JSON_USER_INFO_ERROR = 998;
    /** ResponseCode.REQUEST_PARAMS_DECRYPT_ERROR */
    static final int JSON_DECRYPT_ERROR = 897;
    /** ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT */
    static final int JSON_TOKEN_TIMEOUT = 1998;
    /** ResponseCode.RESPONSE_STATUS_ACCOUNT_APPLIED_DELETE / _ACCOUNT_DELETE_FAILED */
    static final int JSON_ACCOUNT_APPLIED_DELETE = 2000;
    static final int JSON_ACCOUNT_DELETE_FAILED = 2001;
    /** A plain business failure: the app shows the message (e.g. a wrong SMS code). */
    static final int JSON_FAILURE = 1;

    static final String RESULT_SUCCESS = "00000";
    /** ResponseCode.LOGIN_EXPIRED */
    static final String RESULT_LOGIN_EXPIRED = "A0813";
    /** ResponseCode.UNREGISTERED */
    static final String RESULT_UNREGISTERED = "A1200";
    /** RespCode.ERROR_USER_INFO_NOT_EXISTS */
    static final String RESULT_USER_NOT_EXISTS = "A0101";
    /** RespCode.ERROR_INCORRECT_PASSWORD_EXCEEDS_THE_LIMIT */
    static final String RESULT_PASSWORD_LOCKED = "A0204";
    /** ResponseCode.UNKNOWN ("B0001", system error) */
    static final String RESULT_SYSTEM_ERROR = "B0001";
    /** RespCode.FAILURE: a business failure whose message the app shows. */
    static final String RESULT_FAILURE = "0";

    private Codes() {
    }
}
