/*
 * Carries what a share action needs: a title, a body text, an extra string and an image. The image
 * is either an int resource or a URL string, depending on which constructor is called. Whichever
 * image field the chosen constructor skips keeps its default, 0 for the resource and null for the
 * URL. Every field can be replaced later through its setter.
 */
package com.brivator.bican.mvp.model.entity.share;

public class ShareEntity {
    private String title ;
    private String content;
    private int imgResoure ;
    private String imgUrl ;
    private String extraString ;

    /**
     * Leaves both image fields unset, so the resource reads 0 and the URL reads null.
     */
    public ShareEntity(String title, String content, String extraString) {
        this.title = title;
        this.content = content;
        this.extraString = extraString;
    }

    /**
     * Sets only the int image resource; the URL stays null.
     */
    public ShareEntity(String title, String content,int imgResoure, String extraString) {
        this.title = title;
        this.content = content;
        this.imgResoure = imgResoure;
        this.extraString = extraString;
    }

    /**
     * Sets only the URL, leaving the resource at 0. A literal null as the third argument selects
     * this overload, because null cannot bind to the int parameter.
     */
    public ShareEntity(String title, String content,String imgUrl, String extraString) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.extraString = extraString;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgResoure() {
        return imgResoure;
    }

    public void setImgResoure(int imgResoure) {
        this.imgResoure = imgResoure;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }
}
