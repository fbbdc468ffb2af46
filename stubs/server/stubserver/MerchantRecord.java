package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** A merchant of the collection service: its number, reserved phone, login token and collections. */
public final class MerchantRecord {

    public final String merchantNo;
    public final String phone;
    public final String name;
    /** The merchant login's token (MerchantLoginData.loginToken), or null when logged out. */
    public String loginToken;
    /** The app user who logged in as the merchant last. */
    public String userId;
    /** Collections received (MerchantTransactionDetailData plus "id", "userId"), oldest first. */
    public final List<JsonObject> collections = new ArrayList<>();

    MerchantRecord(String merchantNo, String phone, String name) {
        this.merchantNo = merchantNo;
        this.phone = phone;
        this.name = name;
    }
}
