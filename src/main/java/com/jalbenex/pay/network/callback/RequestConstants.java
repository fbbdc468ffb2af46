/*
 * Holds a shared string constant whose value matches its own name.
 */
package com.jalbenex.pay.network.callback;

public class RequestConstants {
    public static final String RETURN_DATA_INTERCEPTED = "RETURN_DATA_INTERCEPTED";
}
