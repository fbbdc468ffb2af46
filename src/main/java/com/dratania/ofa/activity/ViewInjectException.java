package com.dratania.ofa.activity;

/**
 * A view field or handler that doesn't match the layout or the class.
 */
public class ViewInjectException extends RuntimeException {

    public ViewInjectException(String message) {
        super(message);
    }
}
