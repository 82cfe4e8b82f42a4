package com.brivator.bican.mvp.model.entity.wirte;

public class SearchTopic {
}
