/*
 * Shows students in a RecyclerView and, on tap, opens an article-recommendation screen for the
 * chosen student. setupStudentList creates the students list and the adapter that shares it, and
 * must run before loadStudents, which fills that same list from one page of model results and
 * refreshes the adapter. getSchoolName reads the current user from UserSession to build the title
 * passed to the next screen.
 */
package com.brivator.bican.mvp.presenter4;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.contract3.StudentListContract;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.class_manage.StudentEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.ui.adapter2.StudentSelectAdapter;

import framework.rx.LoadingErrorSubscriber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description 学生列表
 **/
@com.jess.arms.di.scope.ActivityScope
public class StudentListPresenter
  extends com.jess.arms.mvp.BasePresenter<StudentListContract.StudentListModel, StudentListContract.StudentListView> {

  private StudentSelectAdapter adapter;

  /**
   * Shared by reference with the adapter; loadStudents mutates it in place, so the adapter sees
   * the new rows once notifyDataSetChanged runs.
   */
  private List<StudentEntity> students;

  private RxErrorHandler errorHandler;
  private Application           application;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private com.jess.arms.integration.AppManager           appManager;

  @Inject
  public StudentListPresenter(StudentListContract.StudentListModel model,
    StudentListContract.StudentListView rootView,
    RxErrorHandler errorHandler, Application application,
    com.jess.arms.http.imageloader.ImageLoader imageLoader,
    com.jess.arms.integration.AppManager appManager) {
    super(model, rootView);

    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

  public String getSchoolName() {
    UserMessage user = UserSession.getUser();
    // Returns an empty string when UserSession holds no user, so the tap handler never
    // dereferences a null user.
    return user == null ? "" : user.getSchoolName();
  }

  public void setupStudentList(RecyclerView recyclerView, final String classText) {
    students = new ArrayList<>();
    adapter = new StudentSelectAdapter(students);
    adapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int viewtype, Object data, int position) {
        StudentEntity student = (StudentEntity) data;
        // The title joins school name, class text and full name with tab characters, and first and
        // last names are concatenated with no separator; for example school "S", class "2" and
        // names "A" and "B" give "S\t2\tAB"; the user id is passed as a separate argument.
        AppRouter.openSelectRecommendArticle(getSchoolName() + "\t" + classText + "\t"
          + student.getFirstName() + student.getLastName(), student.getUserId());
      }
    });
    recyclerView.setAdapter(adapter);
  }

  public void loadStudents(int pageNumber) {
    // The page number goes straight to the model; the handler replaces the list contents, so each
    // call shows only the rows of the requested page.
    mModel.fetchStudentPage(pageNumber)
      .subscribe(new LoadingErrorSubscriber(application, errorHandler, mRootView, true) {
        @Override public void onNext(@NonNull Object o) {
          handleResponse((BaseJson<BasePage<StudentEntity>>) o);
        }

        public void handleResponse(@NonNull BaseJson<BasePage<StudentEntity>> json) {
          if (json.isSuccess()) {
            // On success the refresh indicator is ended; the local students variable shadows the
            // field, which is why the field is reached through StudentListPresenter.this.
            StudentListPresenter.this.mRootView.finishRefresh();
            List<StudentEntity> students = json.getData().getList();
            StudentListPresenter.this.students.clear();
            StudentListPresenter.this.students.addAll(students);
            adapter.notifyDataSetChanged();
          } else {
            // On a failed response only finishLoadMore is called and the list keeps whatever it
            // showed before.
            StudentListPresenter.this.mRootView.finishLoadMore();
          }
        }
      });
  }
}
