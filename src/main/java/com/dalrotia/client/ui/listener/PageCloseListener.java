package com.dalrotia.client.ui.listener;

/**
 * Told when a search page closes.
 */
public interface PageCloseListener {
    void onPageClose();
}
