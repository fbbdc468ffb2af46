/*
 * Describes an available app version (code, name, description and package URL) and whether the
 * update is forced. enforced is stored as a String. isForceUpdate treats only "1" as forced, and
 * setEnforcedTrue writes exactly that value.
 */
package com.talvatro.tft.mvp.model.entity;

public class AppVersionInfo {
    /**
     * versionCode : 11
     * versionName : 2.1.2
     * versionDesc : 版本描述
     * packageUrl : /path/file.zip
     * enforced : 1
     */

    private int versionCode;
    private String versionName;
    private String versionDesc;
    private String packageUrl;
    private String enforced;

    public AppVersionInfo() {
    }

    /**
     * Full constructor. The enforced argument is later judged by the same "1" rule in
     * isForceUpdate.
     */
    public AppVersionInfo(int versionCode, String versionName, String versionDesc, String packageUrl,
            String enforced) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.versionDesc = versionDesc;
        this.packageUrl = packageUrl;
        this.enforced = enforced;
    }

    public String getEnforced() {
        return enforced;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForceUpdate() {
        // With the constant first this works on null. A null enforced, "0" and "true" all return
        // false.
        return "1".equals(enforced);
    }

    public void setEnforced(String enforced) {
        this.enforced = enforced;
    }

    public void setEnforcedTrue() {
        // Writes the same "1" that isForceUpdate checks for, so the two must change together.
        this.enforced = "1";
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
