// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces), which no registry serves: loads the image viewer's pictures.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {

    /** Shows the image at uri in imageView. */
    void loadImage(int position, Object uri, ImageView imageView);

    /** Returns a local file holding the image at uri (called off the main thread), or null. */
    File getImageFile(Context context, Object uri);
}
