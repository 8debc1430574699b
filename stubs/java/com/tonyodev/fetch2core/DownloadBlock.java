// Stand-in for Fetch2's DownloadBlock (com.tonyodev.fetch2core), which no registry serves: one part of a download (this stand-in fetches each file as one block).
package com.tonyodev.fetch2core;

public class DownloadBlock {
    private final int downloadId;
    private final int blockPosition;
    private volatile long downloadedBytes;

    public DownloadBlock(int downloadId, int blockPosition) {
        this.downloadId = downloadId;
        this.blockPosition = blockPosition;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public int getBlockPosition() {
        return blockPosition;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }
}
