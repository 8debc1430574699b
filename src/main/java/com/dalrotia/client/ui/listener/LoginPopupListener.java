/*
 * Callback with a single argument-less method, onLoginSuccess.
 */
package com.dalrotia.client.ui.listener;

public interface LoginPopupListener {//点击事件对于页面值传递
    void onLoginSuccess();
}
