/*
 * Declares the note screen's view callbacks and the model calls behind them. The model fetches
 * paged composition notes and essay notes from string-keyed parameter maps, deletes or likes a
 * note by id, and lists annotating users for an id, each as an Observable of a BaseJson reply. The
 * view receives the resulting lists with a flag telling whether more pages remain, plus a result
 * callback for note actions.
 */
package com.brivator.bican.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayNoteListEntity;
import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;

public interface NoteContract {
    interface View2 extends BaseListView {
        void showNoteResult(boolean b, int v, String message);

        void showAnnotationUsers(List<AnnotationUserListEntity> annotationUserListEntities);

        void showNoteList(List<CompositionNoteListEntity> list, boolean morePages);

        void showEssayNotes(List<BeautifulEssayNoteListEntity> beautifulEssayNoteListEntity, boolean hasMorePages);

    }

    interface Model extends IModel {
        Observable<BaseJson<BasePage<CompositionNoteListEntity>>> getNoteList(HashMap<String, String> params);

        Observable<BaseJson> deleteNote(String noteId);

        Observable<BaseJson> likeNote(String noteId);

        Observable<BaseJson<BasePage<BeautifulEssayNoteListEntity>>> getEssayNotes(@FieldMap HashMap<String, String> params);


        Observable<BaseJson<List<AnnotationUserListEntity>>> getAnnotationUsers(String id);


    }
}
