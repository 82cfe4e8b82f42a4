package com.brivator.bican.mvp.model.mine;

import com.brivator.bican.app.BCApplication;

/**
 * The Retrofit services of the app's repository manager, for the models that do not keep their own.
 */
public final class ApiProvider {

    private ApiProvider() {
    }

    public static <T> T getService(Class<T> service) {
        return BCApplication.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(service);
    }

    public static <T> T service(Class<T> service) {
        return getService(service);
    }
}
