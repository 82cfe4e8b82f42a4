/*
 * Produces a TeacherAuthContract.Model: createPresenter() takes a FamousTeacherAuthModelImpl from
 * modelProvider and passes it to HistoryModule.providePresenter, which hands back the same
 * instance. It throws if the result is null. get() delegates to createPresenter(), and this class
 * keeps no instance between calls, so every call repeats the provider lookup.
 */
package com.brivator.bican.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.brivator.bican.model.famous.FamousTeacherAuthModelImpl;
import com.brivator.bican.mvp.famous.TeacherAuthContract;

public final class HistoryDataFactory implements Factory<TeacherAuthContract.Model> {
    private final HistoryModule module;
    private final Provider<FamousTeacherAuthModelImpl> modelProvider;

    @Override
    public TeacherAuthContract.Model get() {
        return createPresenter();
    }

    public HistoryDataFactory(HistoryModule module, Provider<FamousTeacherAuthModelImpl> modelProvider) {
        // Assertions are off by default in the JVM, so these checks may not run. A null provider
        // would then only surface on the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;

    }

    public TeacherAuthContract.Model createPresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<TeacherAuthContract.Model> create(HistoryModule module, Provider<FamousTeacherAuthModelImpl> modelProvider) {
        return new HistoryDataFactory(module, modelProvider);
    }

    /**
     * Proxies {@link HistoryModule#providePresenter(FamousTeacherAuthModelImpl teacherAuthModelImpl)}.
     */
    public static TeacherAuthContract.Model proxyProvidePresenter(HistoryModule instance, FamousTeacherAuthModelImpl model) {
        return instance.providePresenter(model);
    }
}
