// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), which no registry serves: the options XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isThreeDrag = false;
    public boolean hasStatusBarShadow = false;
    public boolean isCoverSoftInput = false;
    public View atView;
}
