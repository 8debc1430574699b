// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces), which no registry serves: told when the image viewer pages to another position.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
