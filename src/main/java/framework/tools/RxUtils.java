package framework.tools;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream helpers for presenters: threads, the loading indicator and the view's lifecycle.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Ends the stream when the view (an activity or fragment that is a LifecycleProvider) is
     * destroyed. A view that is no LifecycleProvider leaves the stream as it is.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).<T>bindToLifecycle();
        }
        return RxLifecycle.bind(Observable.never());
    }

    public static <T> LifecycleTransformer<T> bindLifecycle(IView view) {
        return bindToLifecycle(view);
    }

    public static <T> LifecycleTransformer<T> bindToView(IView view) {
        return bindToLifecycle(view);
    }

    /**
     * Works on the io thread and delivers on the main thread; shows the view's loading indicator on
     * subscribe and hides it when the stream ends; ends with the view's lifecycle.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(view::hideLoading)
                        .compose(RxUtils.<T>bindToLifecycle(view));
            }
        };
    }
}
