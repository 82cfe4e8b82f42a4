/*
 * Builds the object graph for PelvoDorAlbumListActivity. The Builder takes a required AppComponent
 * and PelvoDorAlbumListActivityModule. In the constructor, a cached AlbumPresenter, made from the
 * app's repository manager, Gson and application, becomes the model passed through
 * module.provideModel. A cached AlbumListPresenter combines that model with the module's view and
 * app services, and its provider goes into the activity's members injector, which inject calls for
 * each target.
 */
package com.pelvodor.fumin.di.component.album;

import com.pelvodor.fumin.di.module.album.PelvoDorAlbumListActivityModule;
import com.pelvodor.fumin.mvp.presenter.album.AlbumListPresenter;
import com.pelvodor.fumin.mvp.presenter.album2.AlbumPresenter;
import com.pelvodor.fumin.mvp.ui.activity.album.PelvoDorAlbumListActivity;
import com.pelvodor.fumin.mvp.ui.activity.album.PelvoDorAlbumListActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PelvoDorAlbumListActivity from a PelvoDorAlbumListActivityModule and the app-level component: AlbumPresenter as the contract model, the
 * module's view and a cached AlbumListPresenter, following the generated components beside it.
 */
public final class DaggerPelvoDorAlbumListActivityComponent {
    /**
     * Built once in the constructor and shared by all inject calls.
     */
    private MembersInjector<PelvoDorAlbumListActivity> injector;

    private DaggerPelvoDorAlbumListActivityComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PelvoDorAlbumListActivityModule module = builder.module;
        // DoubleCheck caches the first result, so one AlbumPresenter serves the whole component.
        Provider<AlbumPresenter> model = DoubleCheck.provider(
                () -> new AlbumPresenter(app.repositoryManager(), app.gson(), app.application()));
        // Nothing is constructed until the first get, which builds the model and then the
        // presenter. Later gets return that same AlbumListPresenter.
        Provider<AlbumListPresenter> presenter = DoubleCheck.provider(() -> new AlbumListPresenter(module.provideModel(model.get()),
                module.provideView(), app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = PelvoDorAlbumListActivityMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PelvoDorAlbumListActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private PelvoDorAlbumListActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null right away. build then checks that this setter ran.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder pelvoDorAlbumListActivityModule(PelvoDorAlbumListActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever required part is unset, checking the
         * module before the app component.
         */
        public DaggerPelvoDorAlbumListActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(PelvoDorAlbumListActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPelvoDorAlbumListActivityComponent(this);
        }
    }
}
