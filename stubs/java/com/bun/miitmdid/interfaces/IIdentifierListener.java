// Stand-in for the MSA OAID SDK: there is no OAID provider in this build; told whether ids are supported
// and given them when they are.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
