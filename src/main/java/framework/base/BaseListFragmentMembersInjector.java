/*
 * Dagger members injector for BaseListFragment: injectMembers rejects a null fragment, then passes
 * it with the presenter provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package framework.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragmentMembersInjector<P extends IPresenter, T> implements MembersInjector<BaseListFragment<P, T>> {
    private final Provider<P> provider;

    public BaseListFragmentMembersInjector(Provider<P> provider) {
        // Evaluated only with assertions enabled; otherwise a null provider is stored unchecked.
        assert (provider != null);
        this.provider = provider;
    }

    public static <P extends IPresenter, T> MembersInjector<BaseListFragment<P, T>> create(
            Provider<P> provider) {
        // Static factory; each call builds a new injector around the given provider.
        return new BaseListFragmentMembersInjector<P ,T >(provider);
    }

    @Override
    public void injectMembers(BaseListFragment<P, T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, this.provider);
    }
}
