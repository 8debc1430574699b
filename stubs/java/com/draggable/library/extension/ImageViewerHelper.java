// Stand-in for DraggableImageViewer's ImageViewerHelper (com.draggable.library.extension), which no registry serves: shows the images full screen in the XPopup stand-in's image viewer.
package com.draggable.library.extension;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerHelper {

    /**
     * @param index        the image shown first
     * @param showDownload whether the viewer offers saving the image
     */
    public static void showImages(Context context, List<String> images, int index, boolean showDownload) {
        if (images == null || images.isEmpty()) return;
        List<Object> urls = new ArrayList<>(images);
        new XPopup.Builder(context)
                .asImageViewer(null, Math.max(0, Math.min(index, urls.size() - 1)), urls, null, new SmartGlideImageLoader())
                .isShowSaveButton(showDownload)
                .show();
    }
}
