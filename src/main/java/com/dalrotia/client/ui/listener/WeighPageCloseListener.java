/*
 * Callback with two methods: onPageClose, which takes a weight string, and onInputEmpty.
 */
package com.dalrotia.client.ui.listener;

public interface WeighPageCloseListener {//点击事件对于页面值传递
    void onPageClose(String weight);
    /**
     * 输入框的值为空的回调
     */
    void onInputEmpty();
}
