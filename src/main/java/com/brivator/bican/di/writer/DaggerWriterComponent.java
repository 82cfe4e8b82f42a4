/*
 * Wires WriterFragment's DetailPresenter from an AppComponent and a DetailModule. The builder
 * takes both parts and build checks them. The constructor then runs initialize once, which chains
 * cached providers in this order: ForumModel, the module's contract model built on it, the
 * module's view, and finally the presenter. The presenter's provider goes into the fragment's
 * members injector. inject can then be called any number of times and hands out the same presenter
 * each time.
 */
package com.brivator.bican.di.writer;

import com.brivator.bican.di.detail.DetailModule;
import com.brivator.bican.di.detail.DetailModuleProvideModelFactory;
import com.brivator.bican.di.detail.DetailModuleProvideViewFactory;
import com.brivator.bican.mvp.detail.DetailPresenter;
import com.brivator.bican.mvp.detail.DetailPresenterFactory;
import com.brivator.bican.mvp.hottopic.extra.HotTopicExtraContract;
import com.brivator.bican.mvp.model.forum.ForumModel;
import com.brivator.bican.mvp.model.forum.ForumModelFactory;
import com.brivator.bican.mvp.ui.fragment.hotread.writer.WriterFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.writer.WriterFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the writer tab's graph: ForumModel as the contract model, the module's view, and a
 * DetailPresenter, following the generated components beside it.
 */
public final class DaggerWriterComponent implements WriterComponent {
    /**
     * Set once in initialize and shared by every inject call.
     */
    private MembersInjector<WriterFragment> writerFragmentMembersInjector;

    private DaggerWriterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // DoubleCheck caches the first result, so this component has one ForumModel. The app::
        // references fetch app-level objects from AppComponent only when the factory asks for
        // them.
        Provider<ForumModel> modelProvider = DoubleCheck.provider(ForumModelFactory.create(
                MembersInjectors.<ForumModel>noOp(), app::repositoryManager, app::gson, app::application));
        Provider<HotTopicExtraContract.Model> provideModelProvider =
                DoubleCheck.provider(DetailModuleProvideModelFactory.create(builder.module, modelProvider));
        final Provider<HotTopicExtraContract.View2> provideViewProvider =
                DoubleCheck.provider(DetailModuleProvideViewFactory.create(builder.module));
        // The view goes in as a method reference to the cached provider's get, so the presenter
        // still reaches the one view instance.
        Provider<DetailPresenter> presenterProvider = DoubleCheck.provider(DetailPresenterFactory.create(
                MembersInjectors.<DetailPresenter>noOp(), provideModelProvider, provideViewProvider::get,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
        this.writerFragmentMembersInjector = WriterFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(WriterFragment fragment) {
        writerFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private DetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must run first. A missing part throws IllegalStateException naming its
         * type, and each setter itself rejects null with NullPointerException.
         */
        public WriterComponent build() {
            if (module == null) {
                throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWriterComponent(this);
        }

        public Builder detailModule(DetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
