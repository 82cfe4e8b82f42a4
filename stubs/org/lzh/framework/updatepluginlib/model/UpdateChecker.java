// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): decides whether a parsed Update is offered.
package org.lzh.framework.updatepluginlib.model;

public interface UpdateChecker {
    boolean check(Update update) throws Exception;
}
