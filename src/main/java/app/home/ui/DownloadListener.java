/*
 * Reacts to a download's lifecycle for a HomeFragment, showing a loading indicator at start and
 * hiding it when the download ends either way. On completion the file path is saved in preferences
 * under the download id. The file is then opened and the dialog dismissed only if MainActivity is
 * on top. Update and progress callbacks do nothing.
 */
package app.home.ui;

import com.zalvetra.supervision.tnemgarf.HomeFragment;
import com.zalvetra.supervision.ytivitca.MainActivity;

import app.main.core.net.download.DownloadCallback;
import app.main.core.net.download.DownloadInfo;
import app.main.core.util.ActivityUtils;
import app.login.AppPreferences;

public class DownloadListener extends DownloadCallback {

    public final HomeFragment fragment;

    public DownloadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading("文件下载中，请稍后", false);
    }

    @Override
    public void onUpdate(Object o) {

    }

    @Override
    public void onProgress(long current, long total) {

    }

    @Override
    public void onComplete(Object o) {
        // The cast assumes the completion payload is a DownloadInfo; any other type throws
        // ClassCastException.
        DownloadInfo downloadInfo = (DownloadInfo)o;
        AppPreferences.saveString(downloadInfo.getId(), downloadInfo.getFilePath());
        fragment.hideLoading();
        String path = downloadInfo.getFilePath();
        // If another screen is on top, the file is not opened, but its path is still saved above.
        if(ActivityUtils.isTopActivity(HomeFragment.accessActivity(fragment), MainActivity.class.getSimpleName())){
            fragment.openFile(HomeFragment.accessDownloadContext(fragment), path);
            HomeFragment.accessDownloadDialog(fragment).dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideLoading();
        // The dialog is dismissed only when both the dialog and the task exist, so an error with
        // no dialog does not throw.
        if(HomeFragment.accessDownloadDialog(fragment) != null && HomeFragment.accessDownloadTask(fragment) != null){
            HomeFragment.accessDownloadDialog(fragment).dismiss();
        }
    }
}
