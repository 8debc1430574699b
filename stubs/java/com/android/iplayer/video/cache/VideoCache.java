// Stand-in for iPlayer's VideoCache (com.android.iplayer.video.cache), which no registry serves: keeps no local proxy; the play URL of a preloaded video is its own URL.
package com.android.iplayer.video.cache;

import java.util.LinkedHashSet;
import java.util.Set;

public class VideoCache {

    private static final VideoCache INSTANCE = new VideoCache();
    private final Set<String> preloaded = new LinkedHashSet<>();

    public static VideoCache getInstance() {
        return INSTANCE;
    }

    public void startPreloadTask(String url) {
        startPreloadTask(url, 0, 0);
    }

    /** Notes url as asked for; nothing is fetched ahead of playing. */
    public synchronized void startPreloadTask(String url, int position, int preloadSize) {
        if (url != null && !url.isEmpty()) preloaded.add(url);
    }

    public String getPlayPreloadUrl(String url) {
        return url;
    }
}
