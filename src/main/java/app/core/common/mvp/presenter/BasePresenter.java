package app.core.common.mvp.presenter;

import com.zalvetra.supervision.bean.result.BaseResult;

import app.core.common.mvp.view.BaseView;
import app.core.common.net.ApiClient;
import app.core.common.net.ApiService;
import e.k.a.h.b.retry.RetryWithDelay;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the screen while it is attached and runs its requests: retried, off the main thread, and
 * answered on it only while the screen is there.
 */
public class BasePresenter<V extends BaseView> {
    public V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    public ApiService api() {
        return ApiClient.get();
    }

    /**
     * Hands an answer with msgCode "001" or "002" to onResult; any other answer's msg, or a
     * failed request, goes to the screen's showMessage.
     */
    public <T extends BaseResult> void request(Observable<T> call, Action1<T> onResult) {
        request(call, onResult, result -> view.showMessage(result.getMsg()));
    }

    /** As above, with the answers of other codes handed to onRefused. */
    public <T extends BaseResult> void request(Observable<T> call, Action1<T> onResult, Action1<T> onRefused) {
        subscriptions.add(call.retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) {
                        return;
                    }
                    if ("001".equals(result.getMsgCode()) || "002".equals(result.getMsgCode())) {
                        onResult.call(result);
                    } else {
                        onRefused.call(result);
                    }
                }, error -> {
                    if (view != null) {
                        view.showMessage("网络异常，请稍后重试");
                    }
                }));
    }
}
