package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * NfcCardService: the phone NFC card products (NfcCardItem) and the introduction of one product
 * (NfcCardIntroduce).
 */
final class NfcCardEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/marketingModule/getNfcCardList", this::cardList)
                .json("apkp_new/marketingModule/getNfcOpenCardDetails", this::introduce);
    }

    private Reply cardList(Call call) {
        JsonArray items = new JsonArray();
        synchronized (call.state.cards) {
            for (JsonObject item : call.state.cards.nfcProducts) {
                items.add(item.deepCopy());
            }
        }
        return call.ok(items);
    }

    /** The product named by "type" (NfcCardItem.type, "nfcCardTypeCode" in the list): what it is and what to know before opening. */
    private Reply introduce(Call call) {
        String type = Call.str(call.data(), "type");
        JsonObject product = null;
        synchronized (call.state.cards) {
            for (JsonObject item : call.state.cards.nfcProducts) {
                if (type.equals(Call.str(item, "nfcCardTypeCode"))) {
                    product = item;
                }
            }
        }
        if (product == null) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "暂不支持该卡片");
        }
        boolean sim = type.equals("tft_telecom_nfc") || type.equals("tft_mobile_nfc") || type.equals("tft_unicom_nfc");
        JsonObject data = new JsonObject();
        data.addProperty("nfcCardType", type);
        data.addProperty("profile", Call.str(product, "content") + "：开通后可在手机上刷卡乘坐公交地铁，余额可随时充值。");
        data.addProperty("mustKnow", sim
                ? "开卡需使用支持NFC的手机和运营商NFC-SIM卡，并插在卡槽1；开卡费用开通成功后不退。"
                : "开卡需使用支持NFC的手机并安装手机钱包；开卡费用开通成功后不退。");
        return call.ok(data);
    }
}
