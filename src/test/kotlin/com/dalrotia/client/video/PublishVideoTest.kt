/*
 * Exercises the video publish screen, started on a file written to the app cache. The topic and
 * the cover are fed back through onActivityResult, as the topic picker and the crop screen would
 * return them. The publish tap uploads both files and then saves the entry with the upload paths,
 * the topic id and the declaration. Without a cover, nothing is sent and the screen stays open.
 */
package com.dalrotia.client.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dalrotia.client.ui.common.camera.CameraReleaseActivity
import com.dalrotia.client.ui.module_video.ShootSelectTopicActivity
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Publishing a video: topic, cover and declaration, then both files go up and the video is saved for review. */
@RunWith(RobolectricTestRunner::class)
class PublishVideoTest : VideoTestBase() {

    private fun open(): CameraReleaseActivity {
        // 2048 bytes of counting values give the screen a real, non-empty file at the videoPath it
        // is started with.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        return Robolectric.buildActivity(
            CameraReleaseActivity::class.java,
            Intent(app, CameraReleaseActivity::class.java).putExtra("videoPath", video.path)
        ).setup().get()
    }

    @Test
    fun aVideoWithTopicCoverAndDeclarationIsUploadedAndSaved() {
        logIn()
        val release = open()
        // The result arrives with request code 10 and SELECT_TOPIC_CODE in the result code
        // position; the topic title is then shown wrapped in # signs.
        shadowOf(release).callOnActivityResult(
            10, ShootSelectTopicActivity.SELECT_TOPIC_CODE,
            Intent().putExtra(ShootSelectTopicActivity.SELECT_TOPIC_ID, 302).putExtra(ShootSelectTopicActivity.SELECT_TOPIC_TITLE, "美食探店")
        )
        assertEquals("#美食探店#", release.binding.etTitle.text.toString())
        release.binding.etTitle.append(" 老街的豆腐脑")
        val cover = File(app.cacheDir, "cover.jpg").apply { writeBytes(ByteArray(512)) }
        // UCrop.REQUEST_CROP with RESULT_OK and the output URI of cover.jpg is what sets the
        // cover.
        shadowOf(release).callOnActivityResult(
            UCrop.REQUEST_CROP, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(cover))
        )
        // The declaration the tag popup hands back.
        release.shootEntity.dataTags = "内容由拍客自行拍摄"

        tap(release.binding.tvRelease)
        // Both uploads, the video's and the cover's, must have been seen before the save is
        // awaited.
        waitUntil("both files uploaded") { hits("/api/dfs/oss/obsUploadFile").size == 2 }
        val save = waitForHit("/api/app/cmsPhotographerVideo/save")
        val body = save.body()!!
        assertTrue(body, body.contains("\"idTopic\":302"))
        // path and coverPath both hold the upload URL, which shows the save is built from the
        // uploads' answers.
        assertTrue(body, body.contains("\"path\":\"https://img.example/upload/shoot-file\""))
        assertTrue(body, body.contains("\"coverPath\":\"https://img.example/upload/shoot-file\""))
        assertTrue(body, body.contains("\"dataTags\":\"内容由拍客自行拍摄\""))
        // The screen closes itself once the save has gone out.
        waitUntil("closed") { release.isFinishing }
    }

    @Test
    fun aVideoWithoutCoverIsNotPublished() {
        val release = open()
        tap(release.binding.tvRelease)
        // No request is expected, so there is nothing to wait for; a fixed 300 ms pause gives any
        // upload that did start time to appear in hits.
        Thread.sleep(300)
        assertTrue(hits("/api/dfs/oss/obsUploadFile").isEmpty())
        assertTrue(hits("/api/app/cmsPhotographerVideo/save").isEmpty())
        assertTrue(!release.isFinishing)
    }
}
