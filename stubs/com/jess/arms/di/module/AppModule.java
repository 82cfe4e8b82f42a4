// Stand-in for MVPArms' AppModule/ClientModule (com.jess.arms.di.module): builds the app-wide
// objects once (one OkHttp client, one Retrofit on the configured base address, the repository
// manager, error handler, image loader, Gson and app manager) and serves them as the AppComponent.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.DialogDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.DataHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final AppManager appManager;
    private final DialogDelegate.Factory dialogDelegateFactory;

    public AppModule(Application application, GlobalConfigModule config) {
        this.application = application;
        this.gson = config.gson != null ? config.gson : new Gson();
        // Only the configured interceptors are added here, while MVPArms' ClientModule also sets
        // connect and read timeouts and adds its RequestInterceptor.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : config.interceptors) {
            client.addInterceptor(interceptor);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.repositoryManager = new RepositoryManager(application, retrofit);
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener)
                .build();
        this.imageLoader = new ImageLoader();
        this.appManager = new AppManager(application);
        this.dialogDelegateFactory = config.dialogDelegateFactory;
        DataHelper.init(application);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public DialogDelegate.Factory dialogDelegateFactory() {
        return dialogDelegateFactory;
    }
}
