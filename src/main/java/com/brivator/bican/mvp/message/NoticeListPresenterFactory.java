/*
 * Supplies NoticeListPresenter instances to Dagger. create() builds the factory from a
 * MembersInjector and providers for the NoticeContract model and view, RxErrorHandler,
 * Application, image loader and AppManager. Every get() goes through injectInstance(), which reads
 * each provider once, constructs a new presenter, applies member injection and returns it. The
 * factory keeps no instance of its own, so scoping depends on the providers and the component that
 * use it.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.message.bulletin.NoticeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeListPresenterFactory implements Factory {
  private final MembersInjector<NoticeListPresenter> membersInjector;
  private final Provider<NoticeContract.Model> service;
private final Provider<NoticeContract.View> view;
private final Provider<RxErrorHandler> errorHandler;
private final Provider<Application> application;
/**
 * Delivers the presenter's ImageLoader argument despite the field name.
 */
private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig;

private final Provider<com.jess.arms.integration.AppManager> appManager;

  
	@Override
	public  Object get(){
		// Builds a new presenter on each call by delegating to injectInstance().
		return injectInstance();
	}
  public NoticeListPresenterFactory(MembersInjector<NoticeListPresenter> membersInjector, 
  		Provider<NoticeContract.Model> service, Provider<NoticeContract.View> view, Provider<RxErrorHandler> errorHandler,
Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig, Provider<com.jess.arms.integration.AppManager> appManager)  {
	    // These null checks are assert statements and are evaluated only with assertions enabled.
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert service != null;
	    this.service = service;
assert view != null;
this.view = view;
assert errorHandler != null;
this.errorHandler = errorHandler;
assert application != null;
this.application = application;
assert httpConfig != null;
this.httpConfig = httpConfig;
assert appManager != null;
this.appManager = appManager;  }

  public NoticeListPresenter injectInstance() {
	  // Provider values are passed positionally to the NoticeListPresenter constructor (model,
	  // rootView, handler, application, imageLoader, appManager), so changing this order changes
	  // what each parameter receives.
	  return MembersInjectors.injectMembers(this.membersInjector, new NoticeListPresenter(service.get(),view.get(),errorHandler.get(),application.get(),httpConfig.get(),appManager.get()));
  }

  public static Factory<NoticeListPresenter> create(MembersInjector<NoticeListPresenter> membersInjector, 
       Provider<NoticeContract.Model> service, Provider<NoticeContract.View> view, Provider<RxErrorHandler> errorHandler,
Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig, Provider<com.jess.arms.integration.AppManager> appManager)  {
	    // Only captures the providers; none of them is invoked until a presenter is requested.
	    return new NoticeListPresenterFactory(membersInjector, service,view,errorHandler,application,httpConfig,appManager);
  }
}
