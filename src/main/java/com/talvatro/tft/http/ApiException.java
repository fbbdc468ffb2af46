/*
 * Unchecked API error in one of two forms: an int code, or a string status with isStatusMode set
 * to true. Check isStatusMode to know which field holds the error, because the other field keeps
 * its default of 0 or null.
 */
package com.talvatro.tft.http;

public class ApiException extends RuntimeException {
    public int code;
    public String status;

    public boolean isStatusMode = false;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(String status, String message) {
        super(message);
        this.status = status;
        this.isStatusMode = true;
    }

}
