package com.dalrotia.client.ui.listener;

/**
 * Upload progress: the file's type as the caller named it, and the percentage sent (0-100).
 */
public interface UploadListener {
    void onProgress(String type, int progress);
}
