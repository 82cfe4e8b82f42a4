/*
 * Builds TeacherPresenter instances for dependency injection. The constructor stores a members
 * injector and six providers, one for each presenter constructor argument. get delegates to
 * createInstance, which reads every provider, calls the TeacherPresenter constructor and passes
 * the result through the members injector. create is a static shortcut that returns the same
 * factory.
 */
package com.pelvodor.fumin.mvp.presenter.teacher;

import android.app.Application;

import com.pelvodor.fumin.mvp.contract.teacher.TeacherContractAlt;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no cached presenter; every get() call produces a new instance.
 */
public final class TeacherPresenterFactory implements Factory<TeacherPresenter> {
	public TeacherPresenterFactory(MembersInjector<TeacherPresenter> membersInjector, Provider<TeacherContractAlt.TeacherAltModel> modelProvider, Provider<TeacherContractAlt.TeacherAltView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		// Each assert runs only with assertions enabled; otherwise a null provider is kept and
		// fails when get() first reads it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert errorHandlerProvider != null;
		this.errorHandlerProvider = errorHandlerProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert appManagerProvider != null;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * All fields are final and receive their values in the constructor declared above.
	 */
	private final MembersInjector<TeacherPresenter>    membersInjector;
	private final Provider<TeacherContractAlt.TeacherAltModel> modelProvider;
	private final Provider<TeacherContractAlt.TeacherAltView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application>    applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader>   imageLoaderProvider;
	private final Provider<com.jess.arms.integration.AppManager>     appManagerProvider;

	@Override
	public TeacherPresenter get() {
		return createInstance();
	}

	public TeacherPresenter createInstance() {
		// Providers are read in parameter order: model, view, error handler, application, image
		// loader, app manager; members are injected after construction.
		return MembersInjectors.injectMembers(membersInjector, new TeacherPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * The Factory return type hides the concrete class, so callers depend only on get().
	 */
	public static Factory<TeacherPresenter> create(MembersInjector<TeacherPresenter> membersInjector, Provider<TeacherContractAlt.TeacherAltModel> modelProvider, Provider<TeacherContractAlt.TeacherAltView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
		return new TeacherPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

}
