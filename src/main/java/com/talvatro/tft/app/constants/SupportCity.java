/*
 * Fixed data for supported cities, each nested interface holding a code and a display name.
 * Chengdu and Chongqing also give coordinates in decimal degrees plus an offset. Panzhihua
 * declares no coordinates, so reading them there does not compile.
 */
package com.talvatro.tft.app.constants;

public interface SupportCity {
    interface Chengdu {
        String code = "510100000000";
        String name = "成都";

        double latitude = 30.76;
        double longitude = 103.86;
        double offset = 0.3;
    }

    interface Chongqing {
        String code = "";
        String name = "重庆";

        double latitude = 29.56;
        double longitude = 106.55;
        double offset = 0.3;
    }

    interface Panzhihua {
        String code = "510400000000";
        String name = "攀枝花";
    }

}
