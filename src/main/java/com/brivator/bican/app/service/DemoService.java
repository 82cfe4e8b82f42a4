/*
 * BaseService subclass that overrides init with an empty body, adding no behaviour.
 */
package com.brivator.bican.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {

    }
}
