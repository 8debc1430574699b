// Stand-in for Fetch2's Download (com.tonyodev.fetch2), which no registry serves: a download's live state, updated while the file is fetched.
package com.tonyodev.fetch2;

public class Download {
    private final Request request;
    volatile long downloaded;
    volatile long total = -1;
    volatile Error error = Error.NONE;
    volatile boolean completed;

    Download(Request request) {
        this.request = request;
    }

    public int getId() {
        return request.getId();
    }

    public String getUrl() {
        return request.getUrl();
    }

    public String getFile() {
        return request.getFile();
    }

    public Request getRequest() {
        return request;
    }

    /** Bytes written so far. */
    public long getDownloaded() {
        return downloaded;
    }

    /** Length of the file in bytes; -1 while unknown. */
    public long getTotal() {
        return total;
    }

    /** Percent done (0 to 100); -1 while the length is unknown. */
    public int getProgress() {
        if (completed) return 100;
        if (total <= 0) return -1;
        return (int) (downloaded * 100 / total);
    }

    public Error getError() {
        return error;
    }
}
