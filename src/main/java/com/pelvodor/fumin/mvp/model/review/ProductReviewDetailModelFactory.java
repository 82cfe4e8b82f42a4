/*
 * Supplies ProductReviewDetailModel instances to dependency injection. Each instance is built from
 * the repository manager, Gson and Application providers, and membersInjector then runs on it. The
 * static create method and the constructor give the same factory, and it caches nothing between
 * calls.
 */
package com.pelvodor.fumin.mvp.model.review;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductReviewDetailModelFactory implements Factory<ProductReviewDetailModel> {
    private final MembersInjector<ProductReviewDetailModel> membersInjector;

    private final Provider<IRepositoryManager> armsProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ProductReviewDetailModelFactory(MembersInjector<ProductReviewDetailModel> membersInjector, Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These checks take effect only with JVM assertions enabled; otherwise a null argument
        // fails at newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert armsProvider != null;
        this.armsProvider = armsProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ProductReviewDetailModel get() {
        // Every call yields a new ProductReviewDetailModel.
        return newInstance();
    }


    /**
     * 创建实例并完成成员注入
     *
     * @return 返回该对象的实例.
     */
    public ProductReviewDetailModel newInstance() {
        // Each provider is asked once per call, in constructor-argument order, and member
        // injection runs after the constructor.
        return MembersInjectors.injectMembers(membersInjector, new ProductReviewDetailModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * 创建工厂
     */
    public static Factory<ProductReviewDetailModel> create(MembersInjector<ProductReviewDetailModel> membersInjector, Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // This is equivalent to the constructor, but the result is typed as the Factory interface.
        return new ProductReviewDetailModelFactory(membersInjector, armsProvider, gsonProvider, applicationProvider);
    }

}
