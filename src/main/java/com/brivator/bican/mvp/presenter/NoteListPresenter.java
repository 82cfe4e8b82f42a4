/*
 * Drives note screens for an article. It loads annotating users, pages of composition notes and
 * pages of essay notes, and sends delete requests. Each method calls one model request, binds it
 * to the view's lifecycle and subscribes a LoadingErrorSubscriber whose onNext casts the reply and
 * calls the matching view method. The two paged loaders share one pageNum cursor: a
 * pull-to-refresh resets it to 1, and a successful page that has more pages after it moves it
 * forward. The composition-note parameter map is kept in a field across calls.
 */
package com.brivator.bican.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.app.rx.RxLifecycleUtils;
import com.brivator.bican.mvp.contract.NoteContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.CompositionNoteListEntity;
import com.brivator.bican.mvp.model.entity.annotation.AnnotationUserListEntity;
import com.brivator.bican.mvp.model.entity.hotread.BeautifulEssayNoteListEntity;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteListPresenter extends BasePresenter<NoteContract.Model, NoteContract.View2> {
    private RxErrorHandler errorHandler ;
    private Application application ;
    private ImageLoader repositoryManager ;
    private com.jess.arms.integration.AppManager imageLoader ;
    /**
     * Rows asked for per page, sent as "pageRows".
     */
    private int pageSize = 10;
    /**
     * One-based page to request next. It changes only on a refresh (back to 1) or after a
     * successful, non-empty page when pageCount is still larger.
     */
    private int pageNum = 1;
    /**
     * Created on the first loadCompositionNotes call and reused after that. Every call rewrites
     * all five keys.
     */
    private HashMap<String, String> params;


    @Inject
    public NoteListPresenter(NoteContract.Model model, NoteContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler ;
        this.application = application ;
        this.repositoryManager = repositoryManager ;
        this.imageLoader = imageLoader ;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). A load started after this would pass a null application and
        // errorHandler to LoadingErrorSubscriber.
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
   /**
    * <p>方法描述：标注用户列表</p>
    */
public void loadRecommend(final String articleId){
    // On success the list goes to showAnnotationUsers. On failure this method makes no view call.
    mModel.getAnnotationUsers(articleId)
          .compose(RxLifecycleUtils.bindLifecycle(mRootView))
          .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {
              @Override
              public void onNext(@NonNull Object data) {
              handleResponse((BaseJson<List<AnnotationUserListEntity>>) data);

              }

              public void handleResponse(@NonNull BaseJson<List<AnnotationUserListEntity>> data) {
               if(data.isSuccess()){
               List<AnnotationUserListEntity> list=data.getData();
                   NoteListPresenter.this.mRootView.showAnnotationUsers(list);
               }

              }
          });
}
   /**
    * <p>方法描述：加载笔记列表</p>
    */
    public void loadCompositionNotes(final String articleId, String annotationUserId, final boolean pullToRefresh, boolean isAnnotation, final boolean flag){
    // Created lazily so that later calls reuse the same map.
    if(params==null){
        params=new HashMap<>();
    }
    // A refresh starts again from page 1. Otherwise the request goes on from the page that the
    // last successful load left in pageNum.
    if (pullToRefresh) {
        pageNum = 1;
    }
    // Numbers are sent as strings, for example pageNum 3 becomes "3" and pageSize becomes "10".
    params.put("pageStart", pageNum + "");
    params.put("pageRows", pageSize + "");
    params.put("articleId",articleId);
    params.put("annotationUserId",annotationUserId);
    // isAnnotation true sends type "2", and false sends "1".
    params.put("type",isAnnotation?"2":"1");
    mModel.getNoteList(params)
          .compose(RxLifecycleUtils.bindLifecycle(mRootView))
          .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,flag) {
              @Override
              public void onNext(@NonNull Object data) {
                  handleResponse((BaseJson<BasePage<CompositionNoteListEntity>>) data);

              }

              public void handleResponse(@NonNull BaseJson<BasePage<CompositionNoteListEntity>> data) {
                  if(data.isSuccess()){
                      BasePage<CompositionNoteListEntity> page=data.getData();
                       List<CompositionNoteListEntity> list=page.getList();
                      // The list goes to the view with pullToRefresh before the empty-state and
                      // paging decisions below.
                      NoteListPresenter.this.mRootView.showNoteList(list, pullToRefresh);
                      // The empty state shows only when the first page has no items. An empty
                      // later page calls hideEmpty, because earlier pages already showed items.
                      if (pageNum == 1 && list.size() <= 0) {
                          NoteListPresenter.this.mRootView.showEmpty();
                      } else {
                          NoteListPresenter.this.mRootView.hideEmpty();
                      }
                      // Example: pageNum 1, pageCount 3, 10 items gives pageNum 2 and
                      // setNoMore2(false). At pageNum 3 with pageCount 3, the else branch calls
                      // setNoMore2(true) and pageNum stays at 3.
                      if (list.size() > 0 && page.getPageCount() > pageNum) {
                          pageNum++;
                          NoteListPresenter.this.mRootView.setNoMore2(false);
                      } else {
                          NoteListPresenter.this.mRootView.setNoMore2(true);
                      }

                  }
                  else{
                      // A failed first-page load shows the empty state only when it was not a
                      // pull-to-refresh.
                      if (pageNum == 1 && !pullToRefresh) {
                          NoteListPresenter.this.mRootView.showEmpty();
                      }

                  }
                  // Reached after both the success and the failure branch, but only when onNext
                  // runs.
                  NoteListPresenter.this.mRootView.stopRefreshing();
              }
          });
}
   /**
    * <p>方法描述：删除笔记</p>
    */
    public void deleteNote(String noteId, final int position){
    // The view gets the success flag, the list position and the server message, whether the delete
    // succeeded or not.
    mModel.deleteNote(noteId)
          .compose(RxLifecycleUtils.bindLifecycle(mRootView))
          .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {
              @Override
              public void onNext(@NonNull Object data) {
             handleResponse((BaseJson) data);
              }

              public void handleResponse(@NonNull BaseJson data) {
             NoteListPresenter.this.mRootView.showNoteResult(data.isSuccess(),position,data.getMsg());
              }
          });
}
   /**
    * <p>方法描述：加载美文笔记列表</p>
    */
    public void loadBeautifulEssayNotes(String articleId, String studentId, final boolean pullToRefresh, final boolean flag){
    // A local map, separate from the params field, so essay requests leave the composition-note
    // parameters untouched.
    HashMap<String, String> params = new HashMap<>();
    if (pullToRefresh) {
        pageNum = 1;
    }
    params.put("pageStart", pageNum + "");
    params.put("pageRows", pageSize + "");
    params.put("beautifulAticleId",articleId);
    // String concatenation turns a null studentId into the text "null".
    params.put("studentId",studentId + "");
    // Only a studentId of exactly "0" sends type "1". Any other value, null included, sends "2".
    params.put("type", "0".equals(studentId) ? "1" : "2");
    mModel.getEssayNotes(params)
          .compose(RxLifecycleUtils.bindLifecycle(mRootView))
          .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,flag) {
              @Override
              public void onNext(@NonNull Object data) {
              handleResponse((BaseJson<BasePage<BeautifulEssayNoteListEntity>>) data);

              }

              public void handleResponse(@NonNull BaseJson<BasePage<BeautifulEssayNoteListEntity>> data) {
              if(data.isSuccess()){
                  BasePage<BeautifulEssayNoteListEntity> page=data.getData();
                 List<BeautifulEssayNoteListEntity> list=page.getList();
                  NoteListPresenter.this.mRootView.showEssayNotes(list,pullToRefresh);
                  // Same empty-state and paging rules as loadCompositionNotes, advancing the
                  // shared pageNum.
                  if (pageNum == 1 && list.size() <= 0) {
                      NoteListPresenter.this.mRootView.showEmpty();
                  } else {
                      NoteListPresenter.this.mRootView.hideEmpty();
                  }
                  if (list.size() > 0 && page.getPageCount() > pageNum) {
                      pageNum++;
                      NoteListPresenter.this.mRootView.setNoMore2(false);
                  } else {
                      NoteListPresenter.this.mRootView.setNoMore2(true);
                  }

              }
              else{

                  if (pageNum == 1 && !pullToRefresh) {
                      NoteListPresenter.this.mRootView.showEmpty();
                  }

              }
              NoteListPresenter.this.mRootView.stopRefreshing();
              }
          });
}
   /**
    * <p>方法描述：删除笔记</p>
    */
    public void deleteAnnotation(String noteId, final int position){
    // Sends mModel.likeNote with the id and reports the result through showNoteResult in the same
    // way as deleteNote.
    mModel.likeNote(noteId)
          .compose(RxLifecycleUtils.bindLifecycle(mRootView))
          .subscribe(new LoadingErrorSubscriber(application,errorHandler,mRootView,true) {
              @Override
              public void onNext(@NonNull Object data) {
              handleResponse((BaseJson) data);
              }

              public void handleResponse(@NonNull BaseJson data) {
          NoteListPresenter.this.mRootView.showNoteResult(data.isSuccess(),position,data.getMsg());

              }
          });
}
}
