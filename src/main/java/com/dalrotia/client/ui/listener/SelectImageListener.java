/*
 * Callback with one method, onSelect, which takes a boolean flag.
 */
package com.dalrotia.client.ui.listener;

public interface SelectImageListener {
    void onSelect(boolean isNotCancel);
}
