package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * One page of a list reply: the rows of the page, the number of pages and the number of rows in all.
 * Keep stops shrinking from renaming these fields, which Gson matches by name.
 */
@Keep
public class BasePage<T> {

    private List<T> list;
    private int pageCount;
    private int rowsCount;
    /**
     * Extra data some lists send along with the page, as Gson reads it.
     */
    private Object extensible;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public Object getExtensible() {
        return extensible;
    }

    /**
     * The paging figures of this page without its rows, for holders that keep the rows elsewhere.
     */
    public BasePage<T> getPages() {
        BasePage<T> pages = new BasePage<T>();
        pages.pageCount = pageCount;
        pages.rowsCount = rowsCount;
        pages.extensible = extensible;
        return pages;
    }
}
