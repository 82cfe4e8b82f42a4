package com.brivator.bican.di.component.famous.article;

import com.brivator.bican.injection.article.TeacherArticleListComponent;

/**
 * The name TeacherArticleListActivity builds its component by; the component itself is
 * TeacherArticleListComponent.
 */
public final class DaggerTeacherArticleListComponent {
    private DaggerTeacherArticleListComponent() {
    }

    public static TeacherArticleListComponent.Builder builder() {
        return TeacherArticleListComponent.builder();
    }
}
