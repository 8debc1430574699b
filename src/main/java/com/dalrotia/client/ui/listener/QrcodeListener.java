/*
 * Callback whose onPageClose takes a flag and whose onScanSuccess takes the scanned string.
 */
package com.dalrotia.client.ui.listener;

public interface QrcodeListener {
    void onPageClose(boolean isNotClose);
    void onScanSuccess(String code);//成功扫码时返回扫描的二维码信息
}
