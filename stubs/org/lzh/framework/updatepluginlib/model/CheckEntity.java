// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): the request an UpdateWorker sends to check for an update.
package org.lzh.framework.updatepluginlib.model;

import java.util.Map;

public class CheckEntity {
    private final String method;
    private final String url;
    private final Map<String, String> params;

    public CheckEntity(String method, String url, Map<String, String> params) {
        this.method = method;
        this.url = url;
        this.params = params;
    }

    public String getMethod() { return method; }
    public String getUrl() { return url; }
    public Map<String, String> getParams() { return params; }
}
