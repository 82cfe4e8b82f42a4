// Stand-in for MVPArms' GlobalConfigModule (com.jess.arms.di.module): the settings the app hands
// the app-wide graph (base address, interceptors, Gson, error listener, loading-dialog factory).
package com.jess.arms.di.module;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.DialogDelegate;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public class GlobalConfigModule {
    final String baseUrl;
    final List<Interceptor> interceptors;
    final Gson gson;
    final ResponseErrorListener responseErrorListener;
    final DialogDelegate.Factory dialogDelegateFactory;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.interceptors = builder.interceptors;
        this.gson = builder.gson;
        this.responseErrorListener = builder.responseErrorListener;
        this.dialogDelegateFactory = builder.dialogDelegateFactory;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Gson gson;
        private ResponseErrorListener responseErrorListener;
        private DialogDelegate.Factory dialogDelegateFactory;

        private Builder() {
        }

        /** The address every Retrofit service is resolved against; it must end with '/'. */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder dialogDelegateFactory(DialogDelegate.Factory factory) {
            this.dialogDelegateFactory = factory;
            return this;
        }

        public GlobalConfigModule build() {
            if (baseUrl == null) {
                throw new IllegalStateException("baseurl must be set");
            }
            return new GlobalConfigModule(this);
        }
    }
}
