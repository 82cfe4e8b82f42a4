/*
 * Feeds free-writing categories into a screen. The model fetches the category list for a level
 * string, and the view receives an ArticleThemeAdapter to display them, can hide that list, and
 * shows one chosen category.
 */
package com.brivator.bican.mvp.contract.freewrite;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.FreeWriteCategory;
import com.brivator.bican.mvp.ui.adapter.r.ArticleThemeAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface FreeWriteCategoryContract {
    interface View2 extends IView {
        void setCategoryAdapter(ArticleThemeAdapter adapter);

        void hideCategoryList();

        void showCategory(FreeWriteCategory baseJson);

        /**
         * Selecting a category only shows it through showCategory; override this default to add
         * other work on selection.
         */
        default void onCategorySelected(FreeWriteCategory category) {
            showCategory(category);
        }
    }

    interface Model extends IModel {
        Observable<BaseJson<List<FreeWriteCategory>>> getFreeWriteCategories(String level);
    }
}
