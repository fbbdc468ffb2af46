/*
 * Lists the dynamic home-screen display kinds. Each nested interface pairs a string type with an
 * int id and a default ratio. Two sets gather all eleven ids and all eleven types for membership
 * checks. Implementers report through isSupportDisplay whether they belong to this catalogue. The
 * ids also serve as RecyclerView view types, which HomeViewHolderProvider switches on to pick a
 * holder and layout.
 */
package com.talvatro.tft.mvp.ui.dynamicui;

import java.util.HashSet;
import java.util.Set;

public interface DisplaySupportable {
    /**
     * Filled by an instance initializer of an anonymous HashSet subclass. A new display kind needs
     * an entry here, one in SUPPORT_DISPLAY_TYPE_SET, and a case in HomeViewHolderProvider, or it
     * will be recognised in one place but not another.
     */
    public static final Set<Integer> SUPPORT_DISPLAY_ID_SET = new HashSet<Integer>() {
        {
            add(Info.DISPLAY_ID);
            add(CoreFuncs.DISPLAY_ID);
            add(GridLayout.DISPLAY_ID);
            add(MarqueeVertical.DISPLAY_ID);
            add(Banner.DISPLAY_ID);
            add(MallBlock.DISPLAY_ID);
            add(TftAct.DISPLAY_ID);
            add(Broadcast.DISPLAY_ID);
            add(Marketing.DISPLAY_ID);
            add(AdCards.DISPLAY_ID);
            add(UnpaidOrder.DISPLAY_ID);
        }
    };


    /**
     * Type strings are matched exactly and are case-sensitive. "mallblock" is all lower case while
     * the others are camelCase, so a lookup of "mallBlock" would miss.
     */
    public static final Set<String> SUPPORT_DISPLAY_TYPE_SET = new HashSet<String>() {
        {
            add(Info.DISPLAY_TYPE);
            add(CoreFuncs.DISPLAY_TYPE);
            add(GridLayout.DISPLAY_TYPE);
            add(MarqueeVertical.DISPLAY_TYPE);
            add(Banner.DISPLAY_TYPE);
            add(MallBlock.DISPLAY_TYPE);
            add(TftAct.DISPLAY_TYPE);
            add(Broadcast.DISPLAY_TYPE);
            add(Marketing.DISPLAY_TYPE);
            add(AdCards.DISPLAY_TYPE);
            add(UnpaidOrder.DISPLAY_TYPE);
        }
    };


    boolean isSupportDisplay();

    /**
     * Ids run from 10001 to 10011 and must stay distinct. HomeViewHolderProvider uses them as
     * switch case labels, and a duplicate there would not compile.
     */
    interface AdCards {
        String DISPLAY_TYPE = "adCards";
        int DISPLAY_ID = 10010;
        double DEFAULT_RATIO = 0.15;
    }

    interface Banner {
        String DISPLAY_TYPE = "banner";
        int DISPLAY_ID = 10005;
        double DEFAULT_RATIO = 0.28;
    }

    interface Broadcast {
        String DISPLAY_TYPE = "broadcast";
        int DISPLAY_ID = 10008;
        double DEFAULT_RATIO = 0.12;
    }

    interface CoreFuncs {
        String DISPLAY_TYPE = "coreFuncs";
        int DISPLAY_ID = 10002;
        double DEFAULT_RATIO = 0.27;
    }

    interface GridLayout {
        String DISPLAY_TYPE = "gridLayout";
        int DISPLAY_ID = 10003;
        double DEFAULT_RATIO = 0.6;
    }

    interface Info {
        String DISPLAY_TYPE = "info";
        int DISPLAY_ID = 10001;
        double DEFAULT_RATIO = 0.33;
    }

    interface MallBlock {
        String DISPLAY_TYPE = "mallblock";
        int DISPLAY_ID = 10006;
        double DEFAULT_RATIO = 0.72;
    }

    interface Marketing {
        String DISPLAY_TYPE = "marketing";
        int DISPLAY_ID = 10009;
        double DEFAULT_RATIO = 0.69;
    }

    interface MarqueeVertical {
        String DISPLAY_TYPE = "marqueeVertical";
        int DISPLAY_ID = 10004;
        double DEFAULT_RATIO = 0.13;
    }

    interface TftAct {
        String DISPLAY_TYPE = "tftAct";
        int DISPLAY_ID = 10007;
        double DEFAULT_RATIO = 0.3;
    }

    interface UnpaidOrder {
        String DISPLAY_TYPE = "unpaidOrder";
        int DISPLAY_ID = 10011;
        double DEFAULT_RATIO = 0.33;
    }
}
