// Stands in for the SenseTime liveness SDK's result codes: OK, or why there is no result.
package com.sensetime.senseid.sdk.liveness.interactive.common.type;

public enum ResultCode {
    OK,
    ERROR_LICENSE_INVALID
}
