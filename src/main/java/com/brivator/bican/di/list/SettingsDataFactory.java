/*
 * Creates the FamousAuthContract.Model by asking modelProvider for a FamousTeacherModel2 and
 * handing it to SettingsModule.providePresenter, which returns that same instance. get() forwards
 * to createPresenter(), which repeats this lookup on every call and throws NullPointerException if
 * the result is null. proxyProvidePresenter() performs only the module call, on a model already in
 * hand.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.model.famous.FamousTeacherModel2;
import com.brivator.bican.mvp.famous.FamousAuthContract;

public final class SettingsDataFactory implements Factory<FamousAuthContract.Model> {
    private final SettingsModule module;
    private final Provider<FamousTeacherModel2> modelProvider;

    @Override
    public FamousAuthContract.Model get() {
        return createPresenter();
    }

    public SettingsDataFactory(SettingsModule module, Provider<FamousTeacherModel2> modelProvider) {
        // These checks run only with assertions enabled; otherwise nulls are accepted and fail at
        // the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;

    }

    public FamousAuthContract.Model createPresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<FamousAuthContract.Model> create(SettingsModule module, Provider<FamousTeacherModel2> modelProvider) {
        return new SettingsDataFactory(module, modelProvider);
    }

    /**
     * Proxies {@link SettingsModule#providePresenter(FamousTeacherModel2 famousTeacherModel2)}.
     */
    public static FamousAuthContract.Model proxyProvidePresenter(SettingsModule instance, FamousTeacherModel2 model) {
        return instance.providePresenter(model);
    }
}
