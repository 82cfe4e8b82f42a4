/*
 * Gives FindTeacherFragment instances one lazily created ChannelDetailPresenter. Callers use
 * builder, set the AppComponent and the CartModule, and call build before any inject. The
 * InvitedModel provider comes first because the presenter's lambda reads it. No model or presenter
 * exists until the first injection asks for it.
 */
package com.brivator.bican.di.invite;

import com.brivator.bican.di.settings.CartModule;
import com.brivator.bican.di.settings.CartModuleProvideModelFactory;
import com.brivator.bican.di.settings.CartModuleProvideViewFactory;
import com.brivator.bican.mvp.channel.ChannelDetailPresenter;
import com.brivator.bican.mvp.contract.misc.ChannelDetailContract;
import com.brivator.bican.mvp.model.invite2.InvitedModel;
import com.brivator.bican.mvp.ui.fragment.invite.FindTeacherFragment;
import com.brivator.bican.mvp.ui.fragment.invite.FindTeacherFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FindTeacherFragment from a CartModule and the app-level component: InvitedModel as the contract model, the module's view
 * and a cached ChannelDetailPresenter, following the generated components beside it.
 */
public final class DaggerFindTeacherComponent {
    private MembersInjector<FindTeacherFragment> injector;

    private DaggerFindTeacherComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final CartModule module = builder.module;
        // DoubleCheck caches the first InvitedModel, so the component never builds more than one.
        Provider<InvitedModel> model = DoubleCheck.provider(() -> new InvitedModel(app.repositoryManager(), app.gson(), app.application()));
        // The casts to the ChannelDetailContract types fail with ClassCastException on first
        // creation if the CartModule hands back other types; once made, the presenter is reused
        // for every injected fragment.
        Provider<ChannelDetailPresenter> presenter = DoubleCheck.provider(() -> new ChannelDetailPresenter(
                (ChannelDetailContract.Model) CartModuleProvideModelFactory.proxyBindModel(module, model.get()),
                (ChannelDetailContract.View) CartModuleProvideViewFactory.proxyProvideView(module),
                app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        // Given the provider rather than an instance, so construction stays lazy until injection.
        injector = FindTeacherFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FindTeacherFragment target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private CartModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder cartModule(CartModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerFindTeacherComponent build() {
            // The setters throw on null, so this only detects a missing setter call; each build
            // returns a fresh component with its own cache.
            if (module == null || appComponent == null) {
                throw new IllegalStateException("CartModule and AppComponent must be set");
            }
            return new DaggerFindTeacherComponent(this);
        }
    }
}
