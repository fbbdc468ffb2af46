package com.galnolio.sea01;

/**
 * A loadable extension: it can check itself, and compare and check itself against another
 * (compare answers 10010 when their versions differ, else 10013).
 */
public interface Extension {
    boolean validate();

    int compare(Extension other);

    boolean validate(Extension other);
}
