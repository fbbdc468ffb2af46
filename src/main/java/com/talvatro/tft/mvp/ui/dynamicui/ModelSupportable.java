/*
 * Lists the content-model kinds, each an int MODEL_ID and a string MODEL_TYPE. Two sets gather all
 * ten ids and all ten types for membership tests. Implementers answer isSupportModel. Model ids
 * sit in the 1000s, apart from the 10000s used by DisplaySupportable display ids. Several type
 * strings (adCards, broadcast, marketing, unpaidOrder) are spelled identically in both catalogues,
 * so the two must not be confused by type string alone.
 */
package com.talvatro.tft.mvp.ui.dynamicui;

import java.util.HashSet;
import java.util.Set;

public interface ModelSupportable {
    /**
     * Ten ids: 1001 to 1007 and 1009 to 1011. A new model kind must be added both here and in
     * SUPPORT_MODEL_TYPE_SET to be recognised by either lookup.
     */
    public static final Set<Integer> SUPPORT_MODEL_ID_SET = new HashSet<Integer>() {
        {
            add(ModelSupportable.LocalInfo.MODEL_ID);
            add(ModelSupportable.CoreFunction.MODEL_ID);
            add(ModelSupportable.MainFunction.MODEL_ID);
            add(ModelSupportable.Broadcast.MODEL_ID);
            add(ModelSupportable.AD.MODEL_ID);
            add(ModelSupportable.TftMall.MODEL_ID);
            add(ModelSupportable.TftActivity.MODEL_ID);
            add(ModelSupportable.Marketing.MODEL_ID);
            add(ModelSupportable.AdCards.MODEL_ID);
            add(ModelSupportable.UnpaidOrder.MODEL_ID);
        }
    };

    /**
     * Membership is an exact, case-sensitive string match. For example, "tftMall" is found but
     * "tftmall" is not.
     */
    public static final Set<String> SUPPORT_MODEL_TYPE_SET = new HashSet<String>() {
        {
            add(ModelSupportable.LocalInfo.MODEL_TYPE);
            add(ModelSupportable.CoreFunction.MODEL_TYPE);
            add(ModelSupportable.MainFunction.MODEL_TYPE);
            add(ModelSupportable.Broadcast.MODEL_TYPE);
            add(ModelSupportable.AD.MODEL_TYPE);
            add(ModelSupportable.TftMall.MODEL_TYPE);
            add(ModelSupportable.TftActivity.MODEL_TYPE);
            add(ModelSupportable.Marketing.MODEL_TYPE);
            add(ModelSupportable.AdCards.MODEL_TYPE);
            add(ModelSupportable.UnpaidOrder.MODEL_TYPE);
        }
    };

    boolean isSupportModel();

    interface AD {
        String MODEL_TYPE = "ad";
        int MODEL_ID = 1005;
    }

    interface AdCards {
        String MODEL_TYPE = "adCards";
        int MODEL_ID = 1010;
    }

    interface Broadcast {
        String MODEL_TYPE = "broadcast";
        int MODEL_ID = 1004;
    }

    interface CoreFunction {
        String MODEL_TYPE = "coreFunction";
        int MODEL_ID = 1002;
    }

    interface LocalInfo {
        String MODEL_TYPE = "localInfo";
        int MODEL_ID = 1001;
    }

    interface MainFunction {
        String MODEL_TYPE = "mainFunction";
        int MODEL_ID = 1003;
    }

    interface Marketing {
        String MODEL_TYPE = "marketing";
        int MODEL_ID = 1009;
    }

    interface TftActivity {
        String MODEL_TYPE = "tftActivity";
        int MODEL_ID = 1007;
    }

    interface TftMall {
        String MODEL_TYPE = "tftMall";
        int MODEL_ID = 1006;
    }

    interface UnpaidOrder {
        String MODEL_TYPE = "unpaidOrder";
        int MODEL_ID = 1011;
    }
}
