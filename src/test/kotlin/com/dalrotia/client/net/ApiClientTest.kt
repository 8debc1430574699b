package com.dalrotia.client.net

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.http.annotation.RealEntity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.standin.StandIn
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The app's Retrofit client against the stand-in server: envelope, server errors, network failures, @RealEntity. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /** Paths as the app's ApiService declares them. */
    interface Paths {
        @GET("api/app/appVersion/getLatestVersion")
        fun checkAppVersion(@Query("appType") appType: String): Observable<Map<String, Any>>

        @RealEntity
        @GET("api/app/cmsPlateSection/AppGetListForNew")
        fun listForNewsByChannelId(@Query("channelId") channelId: String): Observable<BaseApiData<List<Map<String, Any>>>>

        @GET
        fun byUrl(@Url url: String): Observable<Map<String, Any>>
    }

    private lateinit var standIn: StandIn
    /**
     * Built once for each test instance, from the same ApiClient the app uses.
     */
    private val paths = ApiClient.create(Paths::class.java)

    @Before
    fun start() {
        Hawk.init(RuntimeEnvironment.getApplication()).build() // the store LoginUtils reads the token from, as the app starts it
        standIn = StandIn.fromSystemProperties()
    }

    @After
    fun stop() {
        standIn.close()
        runCatching { ARouter.getInstance().destroy() } // the app started it on this test's application
    }

    /** Subscribes as the presenters do and runs the main looper until the callback has finished. */
    private fun <T : Any> outcome(request: Observable<T>): Any {
        var result: Any? = null
        request.compose(RxScheduler.sync()).subscribe(object : ApiObserver<T>() {
            override fun onSuccess(data: T) { result = data }
            override fun onError(e: ApiException) { result = e }
            override fun finished(isSuccess: Boolean) {}
        })
        // Ten-second limit. If no callback arrives, result stays null and the !! below fails the
        // test.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            // Callbacks wait on Robolectric's paused main looper, so it is idled on every pass to
            // run them.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the request's own thread time to progress between idles.
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun envelopeDataReachesOnSuccess() {
        standIn.answer("portal.example", "/api/app/appVersion/getLatestVersion", """{"code":0,"msg":"ok","data":{"version":"2.0"}}""")
        // Only the data object reaches onSuccess; code and msg are stripped from the envelope.
        assertEquals(mapOf("version" to "2.0"), outcome(paths.checkAppVersion("1")))
        // Exactly one request was made, with its query built from @Query.
        assertEquals("appType=1", standIn.hits.single().query)
    }

    @Test
    fun serverErrorCodeReachesOnErrorWithItsMessage() {
        standIn.answer("portal.example", "/api/app/appVersion/getLatestVersion", """{"code":500,"msg":"服务繁忙"}""")
        val e = outcome(paths.checkAppVersion("1")) as ApiException
        // The envelope's code and msg become the exception's code and msg.
        assertEquals(500, e.code)
        assertEquals("服务繁忙", e.msg)
    }

    @Test
    fun networkFailureReachesOnError() {
        val e = outcome(paths.byUrl("https://nowhere.example/api/app/x")) as ApiException
        // No host answers, so the failure maps to NETWORK_ERROR instead of a server code.
        assertEquals(ApiException.NETWORK_ERROR, e.code)
    }

    @Test
    fun realEntityAnswerIsPassedWhole() {
        standIn.answer("portal.example", "/api/app/cmsPlateSection/AppGetListForNew", """{"code":0,"msg":"ok","total":1,"data":[{"id":"7"}]}""")
        val page = outcome(paths.listForNewsByChannelId("3")) as BaseApiData<*>
        // The whole envelope arrives as BaseApiData, with total and data kept side by side.
        assertEquals(BaseApiData(0, "ok", 1, listOf(mapOf("id" to "7"))), page)
    }

    @Test
    fun thePrivateLetterAndPushSwitchCallsReachTheServer() {
        standIn.answer("portal.example", "/api/app/cmsPersonalLetter/unread/count", """{"code":0,"msg":"ok","data":3}""")
        standIn.answer("portal.example", "/api/app/cmsPersonalLetter/read/u1", """{"code":0,"msg":"ok"}""")
        standIn.answer("portal.example", "/api/app/cmsPersonalLetter/save", """{"code":0,"msg":"ok"}""")
        standIn.answer("portal.example", "/app/ResSyn/ResPushNotify", """{"code":0,"msg":"ok"}""")
        val api = ApiClient.create(ApiService::class.java)
        assertEquals(3, (outcome(api.imUnReadMessageCount()) as BaseApiData<*>).data)
        // An envelope without data reaches onSuccess as an empty map.
        assertEquals(emptyMap<String, Any>(), outcome(api.imReadMessage("u1")))
        assertEquals(emptyMap<String, Any>(), outcome(api.imSendMessage("1", "hi", "77", "78")))
        assertEquals(emptyMap<String, Any>(), outcome(api.updatePushSwitch("1")))
        // The paths are recorded in call order, and the push-switch path has no /api prefix.
        assertEquals(listOf("/api/app/cmsPersonalLetter/unread/count", "/api/app/cmsPersonalLetter/read/u1",
            "/api/app/cmsPersonalLetter/save", "/app/ResSyn/ResPushNotify"), standIn.hits.map { it.path() })
    }
}
