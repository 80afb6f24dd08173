package app.core.common.base;

import android.os.Bundle;

import app.core.common.mvp.presenter.BasePresenter;
import app.core.common.mvp.view.BaseView;

/**
 * A screen with a presenter: made and attached before the views are built, detached at the end.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity {
    public P presenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
