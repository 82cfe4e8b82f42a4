package com.brivator.bican.mvp.model.entity.gift;

public class ConvertGiftBean {
}
