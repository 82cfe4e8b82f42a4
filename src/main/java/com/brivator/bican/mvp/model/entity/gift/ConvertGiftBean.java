/*
 * Holds a flower id and count, set once by the constructor and exposed by no getter.
 */
package com.brivator.bican.mvp.model.entity.gift;


public class ConvertGiftBean {
    private int flowerId;
    private int count;

    public ConvertGiftBean(int flowerId, int count) {
        this.flowerId = flowerId;
        this.count = count;
    }
}
