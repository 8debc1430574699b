/*
 * Turns key events from a scanner that types like a keyboard into whole barcode strings and passes
 * them to the callback. Key-down events map each key to a character, add it to a shared buffer,
 * and re-arm a timeout on a main-looper handler. A scan ends on one of three things: the key-up of
 * a trigger key, the 32-character cap, or the timeout firing. Each calls flushIfValid, which hands
 * the trimmed text to onBarcodeScanned and then calls reset. The start time, last-key time, exceed
 * count and isFirstChar flag persist between calls, so events must arrive in order on one thread.
 */
package com.dalrotia.client.ui.module_pos.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent

/**
 * onBarcodeScanned runs on the main looper when the flush comes from a posted callback, and on the
 * caller's thread when onKeyDown flushes directly.
 */
class BarcodeScannerHelper(
    private val onBarcodeScanned: (String) -> Unit
) {
    private val TAG = "BarcodeScannerHelper"

    // 状态变量
    private val scannedBuffer = StringBuilder()
    /**
     * Millis of the last accepted character; each gap between keys is measured from it.
     */
    private var lastKeyCodeTime = 0L
    /**
     * True while no scan is in progress: the next mapped key starts a scan, and trigger keys are
     * ignored until it turns false.
     */
    private var isFirstChar = true
    private var scanStartTime: Long = 0
    /**
     * Counts gaps in the current scan that exceeded the length-dependent tolerance; cleared when a
     * scan starts and in reset.
     */
    private var intervalExceedCount = 0

    // 常量配置
    private val SCAN_TIMEOUT = 2000L            // 扫描整体超时时间
    /**
     * Base gap tolerance; onKeyDown scales it by 3, 2 or 1.5 depending on how many characters are
     * buffered.
     */
    private val MAX_INPUT_INTERVAL = 150L       // 最大输入间隔(ms)
    private val MIN_BARCODE_LENGTH = 6          // 最小条码长度
    private val MAX_BARCODE_LENGTH = 32          // 最大条码长度
    private val FINAL_PROCESS_DELAY = 100L       // 终结按键后处理延迟
    private val MAX_ALLOWED_EXCEEDS = 2         // 允许的最大间隔超时次数
    private val MIN_SCAN_DURATION = 300L         // 最小扫描持续时间
    // 内部实现
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared runnable, so every key can cancel the pending timeout with removeCallbacks
     * before posting a new one.
     */
    private val scanTimeoutRunnable = Runnable { flushIfValid() }
    // 定义触发扫码结束的按键代码
    private val TRIGGER_KEYCODES = setOf(
        KeyEvent.KEYCODE_ENTER,
        KeyEvent.KEYCODE_NUMPAD_ENTER,
        KeyEvent.KEYCODE_TAB
    )
    /**
     * 处理按键按下事件
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Anything other than ACTION_DOWN returns false, so the event is left for other handlers.
        if (event.action != KeyEvent.ACTION_DOWN) return false


        Log.d(TAG, "Key down: ${keyCodeToString(keyCode)} (${keyCode})")

        val currentTime = System.currentTimeMillis()

        // 清除之前的超时处理
        handler.removeCallbacks(scanTimeoutRunnable)

        // 获取按键对应的字符
        val charFromKey = getCharFromKeyCode(keyCode, event)

        // 处理触发键（回车/Tab）
        if (keyCode in TRIGGER_KEYCODES && !isFirstChar) {
            // A trigger key going down mid-scan is consumed but does nothing here; onKeyUp for the
            // same key schedules the flush.
            return true
        }

        // Unmapped keys, and trigger keys before a scan starts, are returned unconsumed.
        if (charFromKey == null) return false

        // 首次按键处理
        if (isFirstChar) {
            // Starting a scan records both timestamps and arms the full 2000 ms timeout.
            scannedBuffer.append(charFromKey)
            lastKeyCodeTime = currentTime
            scanStartTime = currentTime
            isFirstChar = false
            intervalExceedCount = 0
            Log.d(TAG, "Start scanning, first char: $charFromKey")

            // 设置整体超时
            handler.postDelayed(scanTimeoutRunnable, SCAN_TIMEOUT)
            return true
        }

        // 计算本次与上次按键的时间差
        val interval = currentTime - lastKeyCodeTime
        // 计算本次与最初按键的时间差
        val duration = currentTime - scanStartTime

        Log.d(TAG, "Char: $charFromKey, interval: $interval ms, duration: $duration")

        // 动态调整间隔容忍度 - 随着扫描长度增加而收紧
        val dynamicInterval = when {
            // Tolerance tightens as the code grows: with 2 chars buffered a gap up to 450 ms
            // passes, with 4 up to 300 ms, and from 6 on up to 225 ms.
            scannedBuffer.length < 3 -> MAX_INPUT_INTERVAL * 3
            scannedBuffer.length < 6 -> MAX_INPUT_INTERVAL * 2
            else -> (MAX_INPUT_INTERVAL * 1.5).toLong()
        }

        // 输入间隔过长处理
        if (interval > dynamicInterval) {
            // A long gap on its own is only counted. The scan is cut only after at least 2 such
            // gaps, with more than 300 ms since the first char and more than 3 chars buffered.
            intervalExceedCount++
            Log.w(TAG, "Input interval exceeded: $interval ms (count: $intervalExceedCount)")

            // 宽容犯错策略
            if (intervalExceedCount >= MAX_ALLOWED_EXCEEDS &&
                duration > MIN_SCAN_DURATION && scannedBuffer.length > 3) {
                Log.w(TAG, "Too many interval exceeds, terminating scan")
                // Delivers the characters typed before this key; the current char is then appended
                // after reset has emptied the buffer.
                flushIfValid()
                scannedBuffer.append(charFromKey)
                lastKeyCodeTime = currentTime

                // 重新设置超时
                handler.postDelayed(scanTimeoutRunnable, SCAN_TIMEOUT)
                return true
            }

            // Below the cut-off, the slow character is still appended like any other.
            Log.d(TAG, "Allowing interval exceed, continuing scan")
        }

        // 添加字符到缓冲区
        scannedBuffer.append(charFromKey)
        lastKeyCodeTime = currentTime

        // 达到最大长度
        if (scannedBuffer.length >= MAX_BARCODE_LENGTH) {
            // At 32 chars the buffer is flushed after 100 ms through a separate lambda rather than
            // scanTimeoutRunnable.
            Log.d(TAG, "Reached max length, flushing")
            handler.postDelayed({ flushIfValid() }, FINAL_PROCESS_DELAY)
            return true
        }

        // 设置整体超时（动态调整）
        val dynamicTimeout = if (scannedBuffer.length > 6)
            // Longer reads get a shorter idle timeout: more than 6 chars waits 1000 ms, fewer
            // waits 2000 ms.
            SCAN_TIMEOUT / 2 else SCAN_TIMEOUT
        handler.postDelayed(scanTimeoutRunnable, dynamicTimeout)
        return true
    }

    /**
     * 处理按键松开事件
     */
    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        Log.d(TAG, "Key up: ${keyCodeToString(keyCode)} (${keyCode})")

        // 回车/Tab键处理
        if (keyCode in TRIGGER_KEYCODES && !isFirstChar) {
            // A trigger key-up mid-scan replaces the idle timeout with a final flush.
            handler.removeCallbacks(scanTimeoutRunnable)

            // 扫描持续时间不足时延迟处理
            val duration = System.currentTimeMillis() - scanStartTime
            // Keeps the flush at least 300 ms after the first char: 120 ms into a scan it waits
            // 180 ms, and 400 ms in it waits the usual 100 ms.
            val delay = if (duration < MIN_SCAN_DURATION)
                MIN_SCAN_DURATION - duration else FINAL_PROCESS_DELAY

            handler.postDelayed({ flushIfValid() }, delay)
            return true
        }
        return false
    }

    /**
     * 验证并处理扫描结果
     */
    private fun flushIfValid() {
        // Trimming removes leading and trailing spaces, including any produced by KEYCODE_SPACE,
        // before the length is checked.
        val scanned = scannedBuffer.toString().trim()
        val duration = System.currentTimeMillis() - scanStartTime

        Log.d(TAG, "Scanned data: '$scanned' (length: ${scanned.length}, duration: $duration")

        // 基本长度检查
        if (scanned.length < MIN_BARCODE_LENGTH) {
            // Under 6 chars, the text is still delivered if more than 300 ms have passed since the
            // first char; otherwise it is dropped.
            Log.w(TAG, "Short barcode detected")

            // 长时间扫描但长度不足可能是漏扫
            if (duration > MIN_SCAN_DURATION) {
                Log.d(TAG, "Returning short barcode as it has sufficient scan duration")
                onBarcodeScanned(scanned)
            } else {
                Log.d(TAG, "Discarding short barcode due to insufficient scan duration")
            }
        } else if (isValidBarcode(scanned)) {
            Log.d(TAG, "Valid barcode: $scanned")
            onBarcodeScanned(scanned)
        } else {
            // Text that fails isValidBarcode is still delivered; the check only changes what is
            // logged.
            Log.w(TAG, "Invalid barcode: $scanned")
            onBarcodeScanned(scanned)
        }

        // Every branch ends the scan here, so the next mapped key starts a new one.
        reset()
    }

    /**
     * 验证条形码内容
     */
    private fun isValidBarcode(content: String): Boolean {
        // The result needs the length to be within 6 to 32 and also depends on the character
        // pattern below.
        if (content.isEmpty()) return false

        // 条件1: 长度在合法范围内
        val validLength = content.length in MIN_BARCODE_LENGTH..MAX_BARCODE_LENGTH

        // 条件2: 字符匹配
        val validChars = content.matches("".toRegex())

        return validLength && validChars
    }

    /**
     * 将按键码转换为字符
     */
    private fun getCharFromKeyCode(keyCode: Int, event: KeyEvent): Char? {
        val isShiftPressed = event.isShiftPressed
        // Letters and digits are mapped by their offset within contiguous key-code ranges:
        // KEYCODE_C is 2 past KEYCODE_A, so it gives 'c', or 'C' with Shift held. Keys not listed
        // give null.
        return when {
            // 字母键
            keyCode in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z -> if (isShiftPressed) {
                (keyCode - KeyEvent.KEYCODE_A + 'A'.code).toChar()
            } else {
                (keyCode - KeyEvent.KEYCODE_A + 'a'.code).toChar()
            }

            // 数字键盘
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 ->
                if (isShiftPressed) {
                    // With Shift held, only 4 and 5 become symbols; every other shifted digit
                    // stays a digit.
                    when (keyCode) {
                        KeyEvent.KEYCODE_4 -> '$' // SHIFT + 4 = $
                        KeyEvent.KEYCODE_5 -> '%' // SHIFT + 5 = %
                        else -> (keyCode - KeyEvent.KEYCODE_0 + '0'.code).toChar()
                    }
                } else {
                    (keyCode - KeyEvent.KEYCODE_0 + '0'.code).toChar()
                }

            // 小键盘
            keyCode in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9 ->
                (keyCode - KeyEvent.KEYCODE_NUMPAD_0 + '0'.code).toChar()

            // 常用特殊字符
            keyCode == KeyEvent.KEYCODE_MINUS || keyCode == KeyEvent.KEYCODE_NUMPAD_SUBTRACT -> '-'
            keyCode == KeyEvent.KEYCODE_PERIOD || keyCode == KeyEvent.KEYCODE_NUMPAD_DOT -> '.'
            keyCode == KeyEvent.KEYCODE_SLASH -> '/'
            keyCode == KeyEvent.KEYCODE_SEMICOLON ->
                if (isShiftPressed) ':' else ';'
            keyCode == KeyEvent.KEYCODE_SPACE -> ' '

            // 额外支持的其他条码字符
            keyCode == KeyEvent.KEYCODE_PLUS || keyCode == KeyEvent.KEYCODE_NUMPAD_ADD -> '+'

            else -> null
        }
    }

    /**
     * 重置状态
     */
    private fun reset() {
        Log.d(TAG, "Resetting scanner state")
        // The two timestamps are not cleared; the next first character overwrites them.
        scannedBuffer.clear()
        isFirstChar = true
        intervalExceedCount = 0
        handler.removeCallbacks(scanTimeoutRunnable)
    }

    /**
     * 外部调用接口
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // For forwarding from an Activity or View dispatchKeyEvent; it returns true when the
        // scanner consumed the event.
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> onKeyDown(event.keyCode, event)
            KeyEvent.ACTION_UP -> onKeyUp(event.keyCode, event)
            else -> false
        }
    }

    // 辅助方法：将键码转换为可读字符串
    private fun keyCodeToString(keyCode: Int): String {
        return when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> "ENTER"
            KeyEvent.KEYCODE_NUMPAD_ENTER -> "NUMPAD_ENTER"
            KeyEvent.KEYCODE_TAB -> "TAB"
            else -> KeyEvent.keyCodeToString(keyCode)
        }
    }
}
