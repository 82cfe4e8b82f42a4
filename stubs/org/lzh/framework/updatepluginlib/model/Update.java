// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): the update found by a check, as the
// configured UpdateParser reads it from the server's answer.
package org.lzh.framework.updatepluginlib.model;

public class Update {
    private boolean success;
    private String message;
    private String updateUrl;
    private String updateContent;
    private int versionCode;
    private String versionName;
    private String packageSize;
    private boolean forced;

    /** True when the server answered the check without error. */
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    /** The server's message, shown when the check failed. */
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getUpdateUrl() { return updateUrl; }
    public void setUpdateUrl(String updateUrl) { this.updateUrl = updateUrl; }
    public String getUpdateContent() { return updateContent; }
    public void setUpdateContent(String updateContent) { this.updateContent = updateContent; }
    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getPackageSize() { return packageSize; }
    public void setPackageSize(String packageSize) { this.packageSize = packageSize; }
    public boolean isForced() { return forced; }
    public void setForced(boolean forced) { this.forced = forced; }
}
