package com.brivator.bican.mvp.model.entity.mine;

public class FlowerEntity {
}
