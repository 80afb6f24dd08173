package app.main.core.net.download;

/**
 * A file to download: its id, where it comes from and where it is saved.
 */
public class DownloadInfo {
    public final String id;
    public final String url;
    public final String filePath;

    public DownloadInfo(String id, String url, String filePath) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
