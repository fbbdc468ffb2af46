/*
 * A checked exception that carries either a message or a wrapped cause; ResponseHandler2 throws
 * and immediately catches it while parsing JSON.
 */
package com.welmenix.pbpspay.net;

public class ApiException2 extends Exception {

    public ApiException2(String msg) {
        super(msg);
    }

    public ApiException2(Exception ex) {
        super(ex);
    }

    private static final long serialVersionUID = 475022994858770424L;
}
