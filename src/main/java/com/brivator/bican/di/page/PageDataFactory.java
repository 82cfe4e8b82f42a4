/*
 * Provides a StubContract.Model by getting a GsonAppModel from modelProvider and passing it to
 * PageModule.providePresenter, which returns it unchanged. Each get() repeats this through
 * createPresenter() and fails with NullPointerException on a null result. proxyProvidePresenter()
 * calls the module method on a given model without that check.
 */
package com.brivator.bican.di.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.mvp.model.stub.GsonAppModel;
import com.brivator.bican.mvp.stub.StubContract;

public final class PageDataFactory implements Factory<StubContract.Model> {
    private final PageModule module;
    private final Provider<GsonAppModel> modelProvider;

    @Override
    public StubContract.Model get() {
        return createPresenter();
    }

    public PageDataFactory(PageModule module, Provider<GsonAppModel> modelProvider) {
        // Enforced only when the JVM runs with assertions enabled; otherwise a null argument fails
        // at the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public StubContract.Model createPresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<StubContract.Model> create(PageModule module, Provider<GsonAppModel> modelProvider) {
        return new PageDataFactory(module, modelProvider);
    }

    /**
     * Proxies {@link PageModule#providePresenter(GsonAppModel gsonAppModel)}.
     */
    public static StubContract.Model proxyProvidePresenter(PageModule instance, GsonAppModel model) {
        return instance.providePresenter(model);
    }
}
