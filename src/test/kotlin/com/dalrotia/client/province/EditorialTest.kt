/*
 * Exercises the editorial screens: the publish home, writing an article (share image upload, save,
 * submit, keywords, square-cropped share image), video and image-set covers, editing existing
 * items, the drafts list and the review centre. open builds any of these activities with the same
 * CB token, app id, base address, official id and user name, plus extras for each test. Several
 * tests change answers with standIn.answer before opening and check the recorded requests through
 * waitForHit and hits. Pickers, camera and crop run as started-for-result intents that Robolectric
 * records; the tests feed the results back with receiveResult.
 */
package com.dalrotia.client.province

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.dalrotia.client.ui.module_province.cb.CropImageActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.dalrotia.client.ui.module_province.cb.MineDraftActivity
import com.dalrotia.client.ui.module_province.cb.NewImagsActivity
import com.dalrotia.client.ui.module_province.cb.NewMediaActivity
import com.dalrotia.client.ui.module_province.cb.NewVideoActivity
import com.dalrotia.client.ui.module_province.cb.sh.PublishHomeFragment
import com.dalrotia.client.ui.module_province.cb.sh.PublishMainActivity
import com.dalrotia.client.ui.module_review.ReviewMainActivity
import com.dalrotia.client.widget.SelectImageLayoutNoUCropNew
import android.widget.EditText
import android.widget.TextView
import com.dalrotia.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Editorial: the publish home, writing and editing articles, image sets and videos, drafts, approving. */
@RunWith(RobolectricTestRunner::class)
class EditorialTest : ProvinceTestBase() {

    override val frame: Duration = Duration.ofMillis(20) // the refresh layout's animations need the clock to go on

    /**
     * Being reified, the one helper can build any activity class with the shared editorial extras.
     */
    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, T::class.java).putExtra("cbToken", "cb-1").putExtra("appId", "9")
            .putExtra("baseUrl", "https://newsroom.example").putExtra("officialId", 5).putExtra("username", "编辑甲")
        // Int values keep their type and every other value is put as its string, so ("editMode" to
        // 1, "id" to "31") reach the activity as an Int 1 and a String "31".
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Reads the private shareImage field by reflection; the cast expects a non-null String.
     */
    private fun shareImage(article: NewMediaActivity) =
        NewMediaActivity::class.java.getDeclaredField("shareImage").apply { isAccessible = true }.get(article) as String

    /** Writes a title, keywords and a section, then saves as a draft; returns the saved request's body. */
    private fun saveArticle(article: NewMediaActivity): String {
        article.binding.titleEt.setText("新文章")
        article.binding.word.setText("新闻")
        // The section is set on the text view directly, with no picker involved.
        article.binding.columnText.text = "要闻"
        article.binding.btnSave.performClick()
        return waitForHit("newsroom.example", "/api/product/cmsContentArticle/saveOrUpdate").body()!!
    }

    @Test
    fun thePublishHomeShowsTheEditorAndThePublished() {
        val main = Robolectric.buildActivity(PublishMainActivity::class.java).setup().get()
        // The home fetches a login token from the portal before the editor's data appears.
        waitForHit("portal.example", "/api/auth/getLoginToken")
        waitUntil("home tab") { findFragment<PublishHomeFragment>(main.supportFragmentManager) != null }
        val home = findFragment<PublishHomeFragment>(main.supportFragmentManager)!!
        waitUntil("editor's name") { home.binding.tvUserName.text.toString() == "编辑甲" }
        waitUntil("published items") { home.binding.rvPublished.adapter?.itemCount == 2 }
        // The published-list request carries cb-1 even though this activity was built without the
        // editorial extras.
        assertTrue(standIn.hits.first { it.path().endsWith("/cmsContent/appPageCmsContentList") }.body()!!.contains("cb-1"))
    }

    @Test
    fun writingAnArticleUploadsItsShareImageAndSavesIt() {
        val article = open<NewMediaActivity>()
        // Opening an article uploads a share image at once; the test waits for the upload and then
        // for the field to be set.
        waitForHit("portal.example", "/api/dfs/oss/obsUploadFile")
        waitUntil("share image") { shareImage(article).isNotEmpty() }
        val body = saveArticle(article)
        // The save body carries the title and the address returned by the upload.
        assertTrue(body.contains("\"title\":\"新文章\"") && body.contains("https://img.example/upload/shoot-file"))
    }

    @Test
    fun aFailedUploadLeavesNoShareImage() {
        // The upload is answered with code 500.
        standIn.answer("portal.example", "/api/dfs/oss/obsUploadFile", """{"code":500,"msg":"存储不可用"}""")
        val article = open<NewMediaActivity>()
        waitForHit("portal.example", "/api/dfs/oss/obsUploadFile")
        val body = saveArticle(article)
        // The save still goes out, with an empty share image field, and the field itself stays
        // empty.
        assertTrue(body.contains("\"shareOfficialImage\":\"\""))
        assertEquals("", shareImage(article))
    }

    @Test
    fun aSubmitAfterASaveTheChecksStoppedGoesToReview() {
        standIn.answer("newsroom.example", "/api/system/plate_menu/addSaveall", """{"code":0,"msg":"ok","data":{"code":0,"msg":"success"}}""")
        val article = open<NewMediaActivity>()
        // This save runs with title, keywords and section still empty; the submit that follows,
        // after they are filled in, must still reach review.
        article.binding.btnSave.performClick()
        article.binding.titleEt.setText("新文章")
        article.binding.word.setText("新闻")
        article.binding.columnText.text = "要闻"
        article.binding.btnSubmit.performClick()
        // Either creating a review process or approving directly counts as reaching review.
        waitUntil("review or approval") {
            (hits("newsroom.example", "/api/product/cmsContent/createProIns") + hits("newsroom.example", "/api/product/cmsContent/selfApprove")).isNotEmpty()
        }
        // No deleteRedis request may be sent on the way.
        assertTrue(hits("newsroom.example", "/api/product/cmsContentArticle/deleteRedis").isEmpty())
    }

    @Test
    fun anArticlesKeywordsArePickedFromThePlatformsList() {
        val article = open<NewMediaActivity>()
        article.binding.word.performClick()
        // The keyword list is asked for the app id given in the intent.
        assertTrue(waitForHit("newsroom.example", "/api/system/cms_keyword/list").query()!!.contains("appId=9"))
        // The wait ends once the latest dialog's list has laid out its two rows.
        waitUntil("keyword dialog") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        val dialog = ShadowDialog.getLatestDialog()
        // Picking the second row and confirming puts that keyword into the field.
        dialog.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<View>(R.id.ll_simple_container).performClick()
        dialog.findViewById<Button>(R.id.confirm).performClick()
        assertEquals("民生", article.binding.word.text.toString())
    }

    /**
     * Native graphics gives real bitmaps, so the photo can be encoded and the cropped picture
     * measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShareImageIsCroppedSquareShownAndUploaded() {
        val article = open<NewMediaActivity>()
        // Permissions are granted before the click, so the picker starts directly.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA, RECORD_AUDIO)
        article.binding.selectWxImage.performClick()
        // The pick intent recorded by Robolectric is answered with a 1000 by 500 PNG written to
        // the cache dir.
        val pick = shadowOf(article).nextStartedActivityForResult
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(article).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropIntent = shadowOf(article).nextStartedActivityForResult.intent
        // The share image is cropped square.
        assertEquals("1:1", cropIntent.getStringExtra("RATIO"))
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
        // Confirming sets the crop activity's result, which is then fed back to the article as the
        // crop's answer.
        crop.findViewById<View>(R.id.confirmButton).performClick()
        shadowOf(article).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        val shown = (article.binding.selectWxImage.drawable as BitmapDrawable).bitmap
        // The picture shown is 400 by 400, square even though the source was 2:1.
        assertEquals(400, shown.width)
        assertEquals(400, shown.height)
        // The cropped file's name must appear in an upload body.
        val name = shadowOf(crop).resultIntent.data!!.lastPathSegment!!
        waitUntil("cropped upload") { hits("portal.example", "/api/dfs/oss/obsUploadFile").any { it.body()!!.contains(name) } }
    }

    /** The cover dialog's layout and ratio reach the video: its big picture at 9:16 is cropped so. */
    @Test
    fun aVideosCoverIsCroppedAtTheRatioChosenInTheCoverDialog() {
        val video = open<NewVideoActivity>()
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA, RECORD_AUDIO)
        video.binding.addPicBg.performClick()
        val cover = ShadowDialog.getLatestDialog()
        // The second child of the ratio grid is the 9:16 choice.
        val ratios = cover.findViewById<GridLayout>(R.id.secondaryGridLayout)
        assertEquals("9:16", (ratios.getChildAt(1) as TextView).text)
        ratios.getChildAt(1).performClick()
        // Selecting an image opens a chooser AlertDialog; item 0 leads to the picker whose result
        // is fed back next.
        cover.findViewById<View>(R.id.selectImageButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val pick = shadowOf(video).nextStartedActivityForResult
        shadowOf(video).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///photo.png")))
        // The crop started after the pick carries the ratio chosen in the dialog.
        assertEquals("9:16", shadowOf(video).nextStartedActivityForResult.intent.getStringExtra("RATIO"))
        // The dialog's choice is also kept on the activity, in coverType and frontType.
        assertEquals(1, video.coverType)
        assertEquals("8", video.frontType)
    }

    /** A cover photo taken with the camera goes to the crop; the camera is not asked again. */
    @Test
    fun anImageSetsCoverTakenWithTheCameraIsCropped() {
        val set = open<NewImagsActivity>()
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA, RECORD_AUDIO)
        // A camera app to take the photo.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            // Registering an activity for image capture gives the capture intent something to
            // resolve to.
            activityInfo = ActivityInfo().apply { packageName = "camera.example"; name = "camera.example.Capture" }
        })
        set.binding.addPicBg.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectImageButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val camera = shadowOf(set).nextStartedActivityForResult.intent
        // The camera answers with no data, since the photo goes to the EXTRA_OUTPUT uri, so the
        // crop must take its data from that uri.
        shadowOf(set).receiveResult(camera, Activity.RESULT_OK, null)
        val crop = shadowOf(set).nextStartedActivityForResult.intent
        // The next started intent is the crop, not a second capture.
        assertEquals(CropImageActivity::class.java.name, crop.component?.className)
        assertEquals(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), crop.data)
    }

    @Test
    fun editingAnImageSetLoadsItsPictures() {
        // By open's typing rule, editMode is put as an Int and id as a String.
        val set = open<NewImagsActivity>("editMode" to 1, "id" to "31")
        waitUntil("image set") { set.binding.titleEt.text.toString() == "春日图集" }
        // The loaded set adds two picture rows to imgList.
        assertEquals(2, set.binding.imgList.childCount)
        assertEquals("春天", set.binding.word.text.toString())
        // An item's picker renames its cover label.
        set.binding.imgList.getChildAt(0).findViewById<SelectImageLayoutNoUCropNew>(R.id.select_image).modifyCoverLabel()
    }

    @Test
    fun editingAVideoLoadsItsDetails() {
        val video = open<NewVideoActivity>("editMode" to 1, "id" to "32")
        waitUntil("video") { video.binding.titleEt.text.toString() == "城市夜景" }
        // The detail request's query names the id from the intent.
        assertTrue(hits("newsroom.example", "/api/product/cmsContentVideo/getVideoDetail").first().query()!!.contains("id=32"))
        assertEquals("灯火", video.binding.shortInfo.text.toString())
    }

    @Test
    fun theDraftsListTheUsersDrafts() {
        val drafts = open<MineDraftActivity>()
        // The drafts request filters on createId 5, the official id that open puts in every
        // intent.
        assertTrue(waitForHit("newsroom.example", "/api/product/cmsContent/getAppListByDetails").body()!!.contains("\"createId\":5"))
        waitUntil("drafts") { drafts.binding.rvMenu.adapter?.itemCount == 1 }
    }

    @Test
    fun aFailedDraftsLoadEndsTheLoadingTheRefreshAndTheLoadMore() {
        // The drafts request is answered with code 500.
        standIn.answer("newsroom.example", "/api/product/cmsContent/getAppListByDetails", """{"code":500,"msg":"服务繁忙"}""")
        val drafts = open<MineDraftActivity>()
        waitForHit("newsroom.example", "/api/product/cmsContent/getAppListByDetails")
        // The loading indicator must be hidden after the failed load.
        waitUntil("the loading to end") { !drafts.asLoading.isShow }
        val srl = drafts.binding.srl
        // First a refresh, then a load more; each must send a new request and bring the layout
        // back to None despite the failure.
        for (pull in listOf({ srl.autoRefresh() }, { srl.autoLoadMore() })) {
            // The count is taken before each pull, so only a new request ends the wait.
            val asked = hits("newsroom.example", "/api/product/cmsContent/getAppListByDetails").size
            pull()
            waitUntil("asked again") { hits("newsroom.example", "/api/product/cmsContent/getAppListByDetails").size > asked }
            waitUntil("the spinner to end") { srl.state == RefreshState.None }
        }
    }

    @Test
    fun theReviewCentreApprovesTheSelectedItems() {
        val centre = Robolectric.buildActivity(ReviewMainActivity::class.java).setup().get()
        waitUntil("items to review") { centre.binding.recyclerView.adapter?.itemCount == 2 }
        // selectText turns on selection; item 42 is then picked through the listener reached via
        // ReviewMainActivity.currentActivity.
        centre.binding.selectText.performClick()
        ReviewMainActivity.currentActivity!!.mReviewClickListener!!.clickItem(42)
        centre.binding.topCustomButton1.performClick()
        // The review popup is added to the window's decor view, so its views are looked up there.
        waitUntil("review popup") { centre.window.decorView.findViewById<TextView>(R.id.tv_confirm) != null }
        centre.window.decorView.findViewById<EditText>(R.id.et_content).setText("同意发布")
        centre.window.decorView.findViewById<TextView>(R.id.tv_confirm).performClick()
        val batch = waitForHit("portal.example", "/api/product/cmsContent/batchCreateProIns").body()!!
        // The batch carries id 42, the typed opinion and the approve flag, and must not carry id
        // 41.
        assertTrue(batch.contains("\"id\":\"42\"") && batch.contains("同意发布") && batch.contains("\"isApprove\":\"true\""))
        assertTrue(!batch.contains("\"id\":\"41\""))
    }
}
