/*
 * Pages through the research teacher list and passes each page to the view.
 * requestResearchTeacherList sends pageStart and pageRows to the model through fetchTeachers, and
 * a LoadingErrorSubscriber handles the reply. pageStart keeps its value between calls. A refresh
 * resets it to 1, and each successful page that is not the last advances it by one. onDestroy
 * releases the injected references.
 */
package com.pelvodor.fumin.mvp.presenter.teacher;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContract;
import com.pelvodor.fumin.mvp.entity.ResearchTeacherListEntity;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;

import framework.rx.LoadingErrorSubscriber;
import framework.tools.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ResearchTeacherListPresenter extends com.jess.arms.mvp.BasePresenter<TeacherContract.TeacherModel, TeacherContract.TeacherView> {
	private RxErrorHandler errorHandler;
	private Application application;
	private com.jess.arms.http.imageloader.ImageLoader imageLoader;
	private com.jess.arms.integration.AppManager appManager;

	/**
	 * The base presenter receives the model and view; the handler, application, loader and app
	 * manager are kept in fields.
	 */
	@Inject
	public ResearchTeacherListPresenter(TeacherContract.TeacherModel model, TeacherContract.TeacherView rootView, RxErrorHandler handler,
	                            Application application, com.jess.arms.http.imageloader.ImageLoader loader, com.jess.arms.integration.AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = loader;
		this.appManager = appManager;
	}

	/**
	 * Runs the base cleanup first, then nulls the stored references; a request made afterwards
	 * hands null values to its subscriber.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * refresh resets paging and is forwarded to showTeachers; updateProgress is passed to the
	 * subscriber untouched.
	 */
	public void requestResearchTeacherList(final boolean refresh, final boolean updateProgress) {
		if (refresh) {
			pageStart = 1;
		}
		HashMap<String, String> param = new HashMap<>();
		// Values are sent as strings, so page 3 with 20 rows per page becomes "3" and "20".
		param.put("pageStart",pageStart+"");
		param.put("pageRows",pageRows+"");
		mModel.fetchTeachers(param)
						.compose(RxUtils.applySchedulers(mRootView))
						.subscribe(new LoadingErrorSubscriber<BaseJson<BasePage<ResearchTeacherListEntity>>>(application, errorHandler, mRootView,updateProgress) {
							@Override public void onNext(BaseJson<BasePage<ResearchTeacherListEntity>> response) {
								handleResult(response);
							}

							public void handleResult(BaseJson<BasePage<ResearchTeacherListEntity>> response){

								if (response.isSuccess()){
									BasePage<ResearchTeacherListEntity> page_ = response.getData();
									List<ResearchTeacherListEntity> teacherEntityList_ = page_.getList();
									mRootView.showTeachers(teacherEntityList_, refresh);
									// Only an empty first page shows the empty state; an empty
									// later page hides it.
									if (pageStart == 1 && teacherEntityList_.size() <= 0) {
										mRootView.showEmpty();
									}else{
										mRootView.hideEmpty();
									}
									// An empty page or the last page means nothing more to load
									if (teacherEntityList_.size() <= 0 || page_.getPageCount() <= pageStart) {
										mRootView.setNoMore2(true);
									}else{
										// For example, with a page count of 4 and pageStart 4, 4
										// <= 4 marks no more and leaves pageStart at 4; with
										// pageStart 3 it moves to 4 and more loading stays
										// allowed.
										pageStart ++;
										mRootView.setNoMore2(false);
									}
								}else{
									// On failure pageStart does not move, so the next call repeats
									// the same page; the empty state shows only for a non-refresh
									// first page.
									if (pageStart == 1 && !refresh) {
										mRootView.showEmpty();
									}
								}

								// Called after both the success and failure branches for every
								// reply that reaches onNext.
								mRootView.stopRefreshing();}
						});
	}
}
