package com.dalrotia.client.ui.module_main.my

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.ui.module_mine.MineFragment

/** 我的: the mine page on a screen of its own, opened from the avatar in the home top bar. */
class MyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.primary }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, MineFragment()).commit()
        }
    }
}
