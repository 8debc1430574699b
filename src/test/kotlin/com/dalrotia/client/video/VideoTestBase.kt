package com.dalrotia.client.video

import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.dalrotia.client.util.AppInfoUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalrotia.client.AppTestBase

/**
 * Runs each test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results as a user waits for the screen.
 */
abstract class VideoTestBase : AppTestBase() {

    /** The video ads the server set, as the app keeps them. */
    fun setVideoAds(json: String) {
        AppInfoUtils.setVideoAdList(Gson().fromJson(json, object : TypeToken<ArrayList<LaunchVideoEntity>>() {}.type))
    }
}
