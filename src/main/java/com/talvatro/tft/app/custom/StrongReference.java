package com.talvatro.tft.app.custom;

/**
 * Holds a strong reference to a value that can be replaced later.
 */
public class StrongReference<T> {
    private T referent;

    public StrongReference(T referent) {
        this.referent = referent;
    }

    /**
     * Replaces the held value. Null is accepted and later returned by value().
     */
    public void update(T referent) {
        this.referent = referent;
    }

    public T value() {
        return referent;
    }
}
