// Stands in for the BHDC reader SDK's connection error: no reader is connected.
package com.dranomex.bhdc.devices.exception;

public class ConnectException extends Exception {

    public ConnectException(String message) {
        super(message);
    }
}
