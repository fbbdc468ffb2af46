// Stands in for the WeChat OpenSDK pay response: the prepay id it answers, with the base result.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
}
