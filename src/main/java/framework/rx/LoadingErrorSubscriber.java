/*
 * Extends an error-handling RxJava subscriber with a loading indicator. On subscribe it shows
 * loading on the given view if showProgress is true, and on completion or error it hides it.
 * Errors are logged first and then passed to the parent, which hands them to the RxErrorHandler
 * given to the constructor.
 */
package framework.rx;

import timber.log.Timber;

import android.content.Context;

import com.jess.arms.mvp.IView;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 带有进度加载框的的异常处理, 订阅时显示 loading, 完成或出错时隐藏
 */

public abstract class LoadingErrorSubscriber<T> extends ErrorHandleSubscriber<T> {

    private Context context;

    /**
     * 订阅时是否显示进度加载框
     */
    private boolean showProgress;
    /**
     * 进度加载框的控制类, 在 {@link #onSubscribe(Disposable)}, {@link #onComplete()} 以及 {@link #onError(Throwable)} 中使用
     */
    private IView progressHandler;

    public LoadingErrorSubscriber(Context context, RxErrorHandler rxErrorHandler) {
        // With no view, no loading calls are made at any point.
        this(context, rxErrorHandler, null, false);
    }

    public LoadingErrorSubscriber(Context context, RxErrorHandler rxErrorHandler, IView progressHandler) {
        // With this constructor hideLoading still runs when the stream finishes, even though this
        // subscriber never showed the indicator.
        this(context, rxErrorHandler, progressHandler, false);
    }

    public LoadingErrorSubscriber(Context context, RxErrorHandler rxErrorHandler, IView progressHandler, boolean showProgress) {
        super(rxErrorHandler);
        this.context = context;
        this.progressHandler = progressHandler;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Both the view and the flag are needed; a null view with showProgress true does nothing.
        if (progressHandler != null) {
            if (showProgress) {
                progressHandler.showLoading();
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (progressHandler != null) {
            progressHandler.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        Timber.e(t.toString() + " : " + t.getMessage());
        if (progressHandler != null) {
            // Loading is hidden before the parent's error handling runs, so it is hidden even if
            // that handling throws.
            progressHandler.hideLoading();
        }
        super.onError(t);
    }
}
