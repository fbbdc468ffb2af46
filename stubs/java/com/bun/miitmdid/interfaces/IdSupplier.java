// Stand-in for the MSA OAID SDK: there is no OAID provider in this build; the device's ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
