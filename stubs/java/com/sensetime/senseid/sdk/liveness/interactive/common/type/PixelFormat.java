// Stands in for the SenseTime liveness SDK's frame pixel formats.
package com.sensetime.senseid.sdk.liveness.interactive.common.type;

public enum PixelFormat {
    NV21
}
