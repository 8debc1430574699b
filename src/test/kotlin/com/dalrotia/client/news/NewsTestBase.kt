package com.dalrotia.client.news

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.dalrotia.client.AppTestBase

/**
 * Runs each test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results the way a user would wait for the screen.
 */
abstract class NewsTestBase : AppTestBase() {

    override val frame: Duration = Duration.ofMillis(20) // the looper's clock goes on by frames (layout, animations)

    /** Drags a finger over [view] from [fromY] to [toY] (fractions of its height), as a pull down or up. */
    fun drag(view: View, fromY: Float, toY: Float) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y * view.height, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, fromY)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * step / 10)
        send(MotionEvent.ACTION_UP, toY)
    }
}
