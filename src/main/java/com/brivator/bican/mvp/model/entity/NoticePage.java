/*
 * Pairs one page of notices with the total page count, which a caller can compare with its current
 * page to decide whether to load more.
 */
package com.brivator.bican.mvp.model.entity;

import com.brivator.bican.mvp.model.entity.message.NoticeEntity;

import java.util.List;

/**
 * One page of notices.
 */
public class NoticePage {
    private List<NoticeEntity> list;
    private int pageCount;

    public List<NoticeEntity> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }
}
