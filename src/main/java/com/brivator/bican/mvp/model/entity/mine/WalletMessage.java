/*
 * Holds two int amounts, money and worth, and a list of Gift items, all read only.
 */
package com.brivator.bican.mvp.model.entity.mine;

import com.brivator.bican.mvp.model.entity.gift.Gift;
import java.util.List;

public class WalletMessage {
    private int money;
    private int worth;
    private List<Gift> flower;

    public int getMoney() {
        return money;
    }

    public int getWorth() {
        return worth;
    }

    public List<Gift> getFlower() {
        return flower;
    }
}
