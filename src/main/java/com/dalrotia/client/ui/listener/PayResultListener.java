/*
 * Callback with two argument-less methods, onPageClose and onPrintOrder.
 */
package com.dalrotia.client.ui.listener;

public interface PayResultListener {
    void onPageClose();
    void onPrintOrder();
}
