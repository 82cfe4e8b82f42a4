// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): turns the server's answer into an Update.
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {
    Update parse(String response) throws Exception;
}
