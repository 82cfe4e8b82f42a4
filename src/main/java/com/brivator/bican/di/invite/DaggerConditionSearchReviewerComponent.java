/*
 * Injects one lazily built ChannelPresenter into ConditionSearchReviewerActivity instances.
 * Callers must go through builder, set both dependencies, then call build; inject may then be
 * called any number of times. The model provider is created first because the presenter provider's
 * lambda reads it. Neither object exists until the injector first asks for the presenter.
 */
package com.brivator.bican.di.invite;

import com.brivator.bican.di.settings.SettingsModule;
import com.brivator.bican.di.settings.SettingsModuleProvideModelFactory;
import com.brivator.bican.di.settings.SettingsModuleProvideViewFactory;
import com.brivator.bican.mvp.channel.ChannelPresenter;
import com.brivator.bican.mvp.contract.misc.ChannelContract;
import com.brivator.bican.mvp.model.invite2.InvitedReportModel;
import com.brivator.bican.mvp.ui.activity.invite.ConditionSearchReviewerActivity;
import com.brivator.bican.mvp.ui.activity.invite.ConditionSearchReviewerActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ConditionSearchReviewerActivity from a SettingsModule and the app-level component: InvitedReportModel as the contract model, the module's view
 * and a cached ChannelPresenter, following the generated components beside it.
 */
public final class DaggerConditionSearchReviewerComponent {
    /**
     * Set once in the constructor and used by every inject call.
     */
    private MembersInjector<ConditionSearchReviewerActivity> injector;

    private DaggerConditionSearchReviewerComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final SettingsModule module = builder.module;
        // DoubleCheck keeps the first result, so this component makes at most one
        // InvitedReportModel, and only when the presenter is first built.
        Provider<InvitedReportModel> model = DoubleCheck.provider(() -> new InvitedReportModel(app.repositoryManager(), app.gson(), app.application()));
        // The module's results are cast to the channel contract types, so a mismatched object
        // fails with ClassCastException on first creation. The cached presenter is then shared by
        // every activity injected through this component.
        Provider<ChannelPresenter> presenter = DoubleCheck.provider(() -> new ChannelPresenter(
                (ChannelContract.Model) SettingsModuleProvideModelFactory.proxyBindModel(module, model.get()),
                (ChannelContract.View) SettingsModuleProvideViewFactory.proxyProvideView(module),
                app.rxErrorHandler(), app.application(), app.imageLoader(), app.appManager()));
        injector = ConditionSearchReviewerActivity_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ConditionSearchReviewerActivity target) {
        injector.injectMembers(target);
    }

    public static final class Builder {
        private SettingsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder settingsModule(SettingsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerConditionSearchReviewerComponent build() {
            // The setters already reject null, so this only catches a setter that was never
            // called; each build gives a new component with its own cached objects.
            if (module == null || appComponent == null) {
                throw new IllegalStateException("SettingsModule and AppComponent must be set");
            }
            return new DaggerConditionSearchReviewerComponent(this);
        }
    }
}
