/*
 * Dagger members injector for BaseListActivity: injectMembers rejects a null activity, then passes
 * it with the presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package framework.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListActivityMembersInjector<P extends IPresenter, T> implements MembersInjector<BaseListActivity<P, T>> {
    private final Provider<P> provider;

    public BaseListActivityMembersInjector(Provider<P> provider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // stored unchecked.
        assert (provider != null);
        this.provider = provider;
    }

    public static <P extends IPresenter, T> MembersInjector<BaseListActivity<P, T>> create(
            Provider<P> provider) {
        // Static factory; each call builds a new injector around the given provider.
        return new BaseListActivityMembersInjector<P ,T >(provider);
    }

    @Override
    public void injectMembers(BaseListActivity<P, T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, this.provider);
    }
}
