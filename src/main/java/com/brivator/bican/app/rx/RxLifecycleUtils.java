/*
 * Helpers that tie RxJava streams to an MVP view. bindLifecycle gets the view's RxLifecycle
 * transformer, and applySchedulers builds a transformer that adds threading, loading indicators
 * and that lifecycle binding to an Observable.
 */
package com.brivator.bican.app.rx;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindLifecycle(IView view) {
        // Only views that also implement LifecycleProvider can be bound; any other view throws
        // IllegalArgumentException.
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider) view).<T>bindToLifecycle();
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
    }

    /**
     * The returned transformer runs upstream on io, delivers on the main thread, calls
     * view.showLoading() on subscribe and view.hideLoading() after termination, and binds the
     * stream to the view lifecycle.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return schedule(upstream);
            }

            // bindLifecycle is called while the chain is built inside apply, so a view without
            // LifecycleProvider fails at compose time rather than at subscribe.
            public Observable<T> schedule(Observable<T> obs) {
                // The first subscribeOn moves the source onto io. The later
                // subscribeOn(mainThread) sits nearer the subscriber, so subscription, and the
                // showLoading callback with it, runs on the main thread before the switch to io.
                return obs.subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        view.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs after completion or error, but not when the lifecycle
                                // binding further down disposes the stream.
                                view.hideLoading();
                            }
                        })
                        .compose(bindLifecycle(view));
            }
        };
    }
}
