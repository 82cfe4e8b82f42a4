// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): sends the check request and returns the answer text.
package org.lzh.framework.updatepluginlib.business;

import org.lzh.framework.updatepluginlib.model.CheckEntity;

public abstract class UpdateWorker {
    protected abstract String check(CheckEntity entity) throws Exception;

    /** Runs the request; called by UpdateBuilder off the main thread. */
    public String run(CheckEntity entity) throws Exception {
        return check(entity);
    }
}
