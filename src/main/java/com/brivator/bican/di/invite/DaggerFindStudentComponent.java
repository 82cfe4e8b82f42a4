/*
 * Injects a single lazily made ChannelListPresenter into FindStudentFragment instances. Use
 * builder, supply both the AppComponent and the ProfileModule, then call build; inject can run for
 * many fragments afterwards. The model provider is declared before the presenter provider because
 * the presenter's lambda calls it. Nothing is constructed until injection first reads the
 * presenter.
 */
package com.brivator.bican.di.invite;

import com.brivator.bican.di.settings.ProfileModule;
import com.brivator.bican.di.settings.ProfileModuleProvideModelFactory;
import com.brivator.bican.di.settings.ProfileModuleProvideViewFactory;
import com.brivator.bican.mvp.channel.ChannelListPresenter;
import com.brivator.bican.mvp.contract.misc.ChannelListContract;
import com.brivator.bican.mvp.model.invite2.ReportModel;
import com.brivator.bican.mvp.ui.fragment.invite.FindStudentFragment;
import com.brivator.bican.mvp.ui.fragment.invite.FindStudentFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FindStudentFragment from a ProfileModule and the app-level component: ReportModel as the contract model, the module's view
 * and a cached ChannelListPresenter, following the generated components beside it.
 */
public final class DaggerFindStudentComponent {
    private MembersInjector<FindStudentFragment> injector;

    private DaggerFindStudentComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ProfileModule module = builder.module;
        // Wrapped in DoubleCheck, so at most one ReportModel is built per component, on first
        // presenter creation.
        Provider<ReportModel> model = DoubleCheck.provider(() -> new ReportModel(app.repositoryManager(), app.gson(), app.application()));
        // Casting the module's outputs to the ChannelListContract types throws ClassCastException
        // at that first creation if they do not match; afterwards every injected fragment gets the
        // same presenter.
        Provider<ChannelListPresenter> presenter = DoubleCheck.provider(() -> new ChannelListPresenter(
                (ChannelListContract.Model) ProfileModuleProvideModelFactory.proxyBindModel(module, model.get()),
                (ChannelListContract.View) ProfileModuleProvideViewFactory.proxyProvideView(module),
                app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = FindStudentFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Hands the cached presenter to the fragment through its members injector; injecting the same
     * fragment twice reuses that presenter.
     */
    public void inject(FindStudentFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private ProfileModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder profileModule(ProfileModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerFindStudentComponent build() {
            // Null was already refused by the setters, so this fires only when one of them was
            // skipped.
            if (module == null || appComponent == null) {
                throw new IllegalStateException("ProfileModule and AppComponent must be set");
            }
            return new DaggerFindStudentComponent(this);
        }
    }
}
