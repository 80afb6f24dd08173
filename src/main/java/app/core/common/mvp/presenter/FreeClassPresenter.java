package app.core.common.mvp.presenter;

import com.zalvetra.supervision.bean.request.FeedbackRequest;
import com.zalvetra.supervision.bean.result.BaseResult;

import app.common.core.data.local.PlayProgressSource;
import app.core.common.mvp.view.FreeClassView;
import app.login.AppPreferences;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FreeClassPresenter extends BasePresenter<FreeClassView> {

    public void loadLessons(int classId) {
        request(api().getClassLessons(classId), bean -> view.showLessons(bean));
    }

    /** The user's learn record of a class (isClass, by class id) or of a video (by its id). */
    public void loadLearnRecord(String userPhone, int id, int type, boolean isClass) {
        api().getLearnRecord(userPhone, id, type, isClass).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(view.learnRecordCallback());
    }

    /**
     * Keeps the place (ms) in a lesson of a class or video: on the server when logged in, else
     * here. Before the video is ready (no duration) the old record stays.
     */
    public void saveLearnRecord(int type, int id, int lessonId, int position, int duration, Subscriber<BaseResult> callback) {
        if (duration == 0) {
            return;
        }
        if (AppPreferences.isLogin()) {
            api().saveLearnRecord(AppPreferences.getUserPhone(), id, type, lessonId, position / 1000, duration / 1000)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        } else {
            PlayProgressSource.save(type, id, lessonId, position);
        }
    }

    public void submitFeedback(FeedbackRequest request) {
        request(api().submitFeedback(request), result -> view.showMessage("反馈成功，感谢您的意见"));
    }
}
