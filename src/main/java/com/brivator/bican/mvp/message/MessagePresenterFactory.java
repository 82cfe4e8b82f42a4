/*
 * Creates MessagePresenter instances on demand for Dagger. The factory is built through create()
 * from a MembersInjector and six providers. Each get() runs injectInstance(), which obtains the
 * model, view, error handler, application, image loader and app manager from their providers,
 * constructs a new MessagePresenter with them and passes it through the members injector. Nothing
 * is cached, so each call produces a separate presenter.
 */
package com.brivator.bican.mvp.message;

import android.app.Application;

import com.brivator.bican.mvp.contract.message.MessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory {
  private final MembersInjector<MessagePresenter> membersInjector;
  private final Provider<MessageContract.Model> service;
private final Provider<MessageContract.View> view;
private final Provider<RxErrorHandler> errorHandler;
private final Provider<Application> application;
/**
 * Despite the name, this provider feeds the presenter's ImageLoader parameter.
 */
private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig;

private final Provider<com.jess.arms.integration.AppManager> appManager;

  
	@Override
	public  Object get(){
		// Every call builds a new presenter via injectInstance().
		return injectInstance();
	}
  public MessagePresenterFactory(MembersInjector<MessagePresenter> membersInjector, 
  		Provider<MessageContract.Model> service, Provider<MessageContract.View> view, Provider<RxErrorHandler> errorHandler,
Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig, Provider<com.jess.arms.integration.AppManager> appManager)  {
	    // Checked with assert, so these guards take effect only when assertions are enabled.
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

  public MessagePresenter injectInstance() {
	  // Providers are called in the same order as the MessagePresenter constructor parameters
	  // (model, rootView, handler, application, imageLoader, appManager).
	  return MembersInjectors.injectMembers(this.membersInjector, new MessagePresenter(service.get(),view.get(),errorHandler.get(),application.get(),httpConfig.get(),appManager.get()));
  }

  public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> membersInjector, 
       Provider<MessageContract.Model> service, Provider<MessageContract.View> view, Provider<RxErrorHandler> errorHandler,
Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfig, Provider<com.jess.arms.integration.AppManager> appManager)  {
	    return new MessagePresenterFactory(membersInjector, service,view,errorHandler,application,httpConfig,appManager);
  }
}
