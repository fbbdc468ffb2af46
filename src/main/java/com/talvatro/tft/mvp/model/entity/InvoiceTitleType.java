/*
 * Names two invoice title types as ints, 1 for personal and 2 for company, and turns each one into
 * a localized label.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;

public class InvoiceTitleType {
    public static final int TYPE_PERSONAL = 1;
    public static final int TYPE_COMPANY = 2;

    public static boolean isPersonal(int intType) {
        return intType == TYPE_PERSONAL;
    }

    /**
     * Starts from an empty string, so any other value, such as 0, returns "" without reading a
     * resource.
     */
    public static String getDisplayName(int intType) {
        String invoiceTitleTypeName = "";
        switch (intType) {
            case InvoiceTitleType.TYPE_PERSONAL:
                invoiceTitleTypeName = ContextUtils.obtainContext().getString(R.string.label_personal);
                break;
            case InvoiceTitleType.TYPE_COMPANY:
                invoiceTitleTypeName = ContextUtils.obtainContext().getString(R.string.label_company);
                break;
            default:
                break;
        }
        return invoiceTitleTypeName;
    }

}
