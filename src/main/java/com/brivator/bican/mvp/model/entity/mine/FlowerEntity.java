/*
 * Pairs a flower's name with an int currency amount, both read only.
 */
package com.brivator.bican.mvp.model.entity.mine;


public class FlowerEntity {
    private String flowerName;
    private int currency;

    public String getFlowerName() {
        return flowerName;
    }

    public int getCurrency() {
        return currency;
    }
}
