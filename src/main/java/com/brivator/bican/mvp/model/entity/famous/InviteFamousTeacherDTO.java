/*
 * Bundles the article id, wenbi count and type of one invitation, set once by the constructor and
 * exposed by no getter.
 */
package com.brivator.bican.mvp.model.entity.famous;


public class InviteFamousTeacherDTO {
    private int articleId;
    private int wenbiCount;
    private int type;

    public InviteFamousTeacherDTO(int articleId, int wenbiCount, int type) {
        this.articleId = articleId;
        this.wenbiCount = wenbiCount;
        this.type = type;
    }
}
