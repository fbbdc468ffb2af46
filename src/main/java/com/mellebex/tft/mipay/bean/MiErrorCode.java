package com.mellebex.tft.mipay.bean;

/**
 * Result codes of the Xiaomi wallet service. The kit reads them as plain numbers in
 * ResponseHandler, so no code needs a name here; ErrorCode adds the kit's own.
 */
public interface MiErrorCode {
}
