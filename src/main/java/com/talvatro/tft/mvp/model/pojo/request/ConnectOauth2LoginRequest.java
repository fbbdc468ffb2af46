/*
 * Carries six OAuth2 login fields. The SerializedName annotations make Gson use snake_case keys
 * for bankId, resourceList, userId and zgUserId. appid and scope keep their own field names as
 * keys.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectOauth2LoginRequest {
    /**
     * appid
     * bank_id
     * resource_list
     * scope
     * user_id
     * zg_user_id
     */
    private String appid;
    /**
     * Renaming this Java field leaves the JSON key unchanged as long as its SerializedName stays.
     * Removing the annotation makes Gson fall back to the camelCase field name.
     */
    @SerializedName("bank_id")
    private String bankId;
    @SerializedName("resource_list")
    private List<String> resourceList;
    private String scope;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("zg_user_id")
    private String zgUserId;

    public String getAppid() {
        return appid;
    }

    public String getBankId() {
        return bankId;
    }

    public List<String> getResourceList() {
        return resourceList;
    }

    public String getScope() {
        return scope;
    }

    public String getUserId() {
        return userId;
    }

    public String getZgUserId() {
        return zgUserId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
    }
}
