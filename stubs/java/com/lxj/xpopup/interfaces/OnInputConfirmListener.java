// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces), which no registry serves: receives the text typed in an input popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
