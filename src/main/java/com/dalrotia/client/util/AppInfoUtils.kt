/*
 * Keeps app-wide settings and cached server data in Hawk's persistent key-value store under one
 * private string key per value, and exposes them through paired getter and setter functions. Each
 * getter passes its own fallback to Hawk.get. An unset key therefore reads as null for entities,
 * lists and some strings, "" for other strings, 0 for numbers and false for flags. Hawk must be
 * initialized before any of these calls. A few helpers that touch no storage sit alongside: an
 * installed-package check, an IP lookup and a fixed page size.
 */
package com.dalrotia.client.util

import android.content.Context
import android.content.pm.PackageManager
import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.CommunityAttrEntity
import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.brineno.guanhuaiclient.entity.StoreBeanInfoEntity
import com.brineno.guanhuaiclient.entity.TopChannelEntity
import com.brineno.guanhuaiclient.entity.UploadFileEntity
import com.brineno.guanhuaiclient.entity.UserPayMoneyEntity
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.orhanobut.hawk.Hawk

/**
 * A Kotlin object, so Kotlin calls the members as AppInfoUtils.x() with no instance, and Java
 * reaches them through AppInfoUtils.INSTANCE.
 */
object AppInfoUtils {
    /** The device's IPv4 address on its current network ("" when it has none). */
    fun getDevicesIp(context: Context): String = com.blankj.utilcode.util.NetworkUtils.getIPAddress(true)

    /**
     * The key strings are the stored identities. Renaming one makes data saved under the old name
     * unreadable, and giving two entries the same key makes them overwrite each other.
     */
    private const val APP_THEME = "APP_THEME"
    private const val COMMUNITY_ATTR = "COMMUNITY_ATTR"
    private const val APP_COLOR = "APP_COLOR"
    private const val SHARE_WORD = "SHARE_WORD"
    private const val REVIEW_KEY = "REVIEW_KEY"
    private const val OFFICIAL_ID_KEY = "OFFICIAL_ID_KEY"
    private const val CAMERA_PERMISSIONS = "CAMERA_PERMISSIONS"
    private const val READ_PERMISSIONS = "READ_PERMISSIONS"
    private const val WRITE_PERMISSIONS = "WRITE_PERMISSIONS"
    private const val LOCATION_PERMISSIONS = "LOCATION_PERMISSIONS"
    private const val REL_ID = "REL_ID"
    private const val VOICE_STATE = "VOICE_STATE"
    private const val IMG_CLICK = "IMG_CLICK"
    private const val UPLOAD_FILE = "UPLOAD_FILE"
    private const val VIDEO_INDEX = "VIDEO_INDEX"
    private const val STORE_DICTVOS = "STORE_DICTVOS"
    private const val STORE_TOKEN = "STORE_TOKEN"
    private const val STORE_MEDIA_ID = "STORE_MEDIA_ID"
    private const val TOP_CHANNEL_LIST = "TOP_CHANNEL_LIST"
    private const val WEATHER_INFO = "WEATHER_INFO"
    private const val MALL_ENTITY = "MALL_ENTITY"
    private const val LAST_PAY_ENTITY = "LAST_PAY_ENTITY"
    private const val POS_SHOP_TYPE = "POS_SHOP_TYPE"
    private const val POS_PRINT_VID = "POS_PRINT_VID"
    private const val POS_PRINT_PID = "POS_PRINT_PID"
    private const val POS_AUTO_PRINT = "POS_AUTO_PRINT"
    private const val POS_AUTO_CLOSE = "POS_AUTO_CLOSE"
    private const val APP_VIDEO_AD = "APP_VIDEO_AD"
    private const val TAB_SELECT_INDEX = "TAB_SELECT_INDEX"
    private const val SHOW_GUIDE = "SHOW_GUIDE"
    private const val OAID = "OAID"

    /**
     * Returns null until saveAppTheme has run at least once.
     */
    fun getAppTheme(): AppThemeEntity? {
        return Hawk.get(APP_THEME, null)
    }

    fun saveAppTheme(data: AppThemeEntity) {
        Hawk.put(APP_THEME, data)
        // The theme's shareWord is copied into its own SHARE_WORD entry only when it is non-empty.
        // A theme whose shareWord is null or "" leaves the earlier word in place, so getShareWord
        // can still return a word from a previous theme.
        if (!data.shareWord.isNullOrEmpty()) {
            saveShareWord(data.shareWord!!)
        }
    }

    fun getCommunityAttr(): CommunityAttrEntity? {
        return Hawk.get(COMMUNITY_ATTR, null)
    }

    fun saveCommunityAttr(data: CommunityAttrEntity) {
        Hawk.put(COMMUNITY_ATTR, data)
    }

    fun getAppColor(): AppColorEntity? {
        return Hawk.get(APP_COLOR, null)
    }

    fun saveAppColor(data: AppColorEntity) {
        Hawk.put(APP_COLOR, data)
    }

    /**
     * Deletes the entry, so getAppColor returns null until saveAppColor runs again.
     */
    fun clearAppColor() {
        Hawk.delete(APP_COLOR)
    }

    /**
     * Reads "" when nothing was saved, either directly or through saveAppTheme.
     */
    fun getShareWord(): String {
        return Hawk.get(SHARE_WORD, "")
    }

    fun saveShareWord(shareWord: String) {
        Hawk.put(SHARE_WORD, shareWord)
    }

    /**
     * The suppression covers getInstalledPackages(int), which newer API levels mark as deprecated.
     */
    @Suppress("deprecation")
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm: PackageManager = context.packageManager
        // Fetches the whole installed-package list and scans it in order. The comparison is an
        // exact, case-sensitive match on the package name, and the method returns true at the
        // first match.
        val info = pm.getInstalledPackages(PackageManager.GET_META_DATA)
        info.forEach {
            if (it.packageName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Fixed at 20 and never read from storage, so no setter can change it.
     */
    fun getAppPageSize(): Int {
        return 20
    }

    fun getReview(): String {
        return Hawk.get(REVIEW_KEY, "")
    }

    fun setReview(data: String) {
        Hawk.put(REVIEW_KEY, data)
    }

    fun getOfficialId(): String {
        return Hawk.get(OFFICIAL_ID_KEY, "")
    }

    fun setOfficialId(officialId: String) {
        Hawk.put(OFFICIAL_ID_KEY, officialId)
    }

    fun getImgClick(): Boolean {
        return Hawk.get(IMG_CLICK, false)
    }

    fun setImgClick(isClick: Boolean) {
        Hawk.put(IMG_CLICK, isClick)
    }


    /**
     * An unset permission state reads as 0. What other numbers mean is left to the callers that
     * store them.
     */
    fun getCameraPermission(): Int {
        return Hawk.get(CAMERA_PERMISSIONS, 0)
    }

    fun setCameraPermission(state: Int) {
        Hawk.put(CAMERA_PERMISSIONS, state)
    }

    fun getReadPermission(): Int {
        return Hawk.get(READ_PERMISSIONS, 0)
    }

    fun setReadPermission(state: Int) {
        Hawk.put(READ_PERMISSIONS, state)
    }

    fun getWritePermission(): Int {
        return Hawk.get(WRITE_PERMISSIONS, 0)
    }

    fun setWritePermission(state: Int) {
        Hawk.put(WRITE_PERMISSIONS, state)
    }

    fun getLocationPermission(): Int {
        return Hawk.get(LOCATION_PERMISSIONS, 0)
    }

    fun setLocationPermission(state: Int) {
        Hawk.put(LOCATION_PERMISSIONS, state)
    }

    /**
     * REL_ID and OAID follow the plain string pattern: "" when unset, never null.
     */
    fun getRelId(): String {
        return Hawk.get(REL_ID, "")
    }

    fun setRelId(relId: String) {
        Hawk.put(REL_ID, relId)
    }

    fun getOAIDId(): String {
        return Hawk.get(OAID, "")
    }

    fun setOAIDId(oaid: String) {
        Hawk.put(OAID, oaid)
    }

    /**
     * Flags such as voice, image click, auto print and guide read as false until a setter stores
     * true.
     */
    fun getVoice(): Boolean {
        return Hawk.get(VOICE_STATE, false)
    }

    fun setVoice(isOpen: Boolean) {
        Hawk.put(VOICE_STATE, isOpen)
    }

    fun getUploadFileEntity(): UploadFileEntity? {
        return Hawk.get(UPLOAD_FILE, null)
    }

    fun saveUploadFileEntity(data: UploadFileEntity) {
        Hawk.put(UPLOAD_FILE, data)
    }

    /**
     * The video index and tab index both read as 0 until one is saved.
     */
    fun getVideoIndex(): Int {
        return Hawk.get(VIDEO_INDEX, 0)
    }

    fun setVideoIndex(index: Int) {
        Hawk.put(VIDEO_INDEX, index)
    }

    /**
     * Lists are stored and read back whole; there is no per-item update, so adding an item means
     * saving the full list again.
     */
    fun getStoreDictVos(): ArrayList<StoreBeanInfoEntity>? {
        return Hawk.get(STORE_DICTVOS, null)
    }

    fun setStoreDictVos(dictVos: ArrayList<StoreBeanInfoEntity>) {
        Hawk.put(STORE_DICTVOS, dictVos)
    }

    /**
     * Unlike the String getters above, the store token and media id read as null rather than ""
     * when never saved, so callers must handle null.
     */
    fun getStoreToken(): String? {
        return Hawk.get(STORE_TOKEN, null)
    }

    fun setStoreToken(storeToken: String) {
        Hawk.put(STORE_TOKEN, storeToken)
    }

    fun getStoreMediaId(): String? {
        return Hawk.get(STORE_MEDIA_ID, null)
    }

    fun setStoreMediaId(storeMediaId: String) {
        Hawk.put(STORE_MEDIA_ID, storeMediaId)
    }

    fun getTopChannelList(): ArrayList<TopChannelEntity>? {
        return Hawk.get(TOP_CHANNEL_LIST, null)
    }

    fun setTopChannelList(channelList: ArrayList<TopChannelEntity>) {
        Hawk.put(TOP_CHANNEL_LIST, channelList)
    }

    /**
     * Deletes the key, so getTopChannelList returns null afterwards, exactly as before the first
     * save.
     */
    fun clearTopChannelList() {
        Hawk.delete(TOP_CHANNEL_LIST)
    }

    fun getWeatherEntity(): WeatherEntity? {
        return Hawk.get(WEATHER_INFO, null)
    }

    fun setWeatherEntity(weatherEntity: WeatherEntity) {
        Hawk.put(WEATHER_INFO, weatherEntity)
    }

    fun getMallEntity(): LoginMallEntity? {
        return Hawk.get(MALL_ENTITY, null)
    }

    fun setMallEntity(mallEntity: LoginMallEntity) {
        Hawk.put(MALL_ENTITY, mallEntity)
    }

    fun getLastUserPayMoneyEntity(): UserPayMoneyEntity? {
        return Hawk.get(LAST_PAY_ENTITY, null)
    }

    fun setLastUserPayMoneyEntity(mUserPayMoneyEntity: UserPayMoneyEntity) {
        Hawk.put(LAST_PAY_ENTITY, mUserPayMoneyEntity)
    }

    /**
     * Writes "" instead of deleting the key. After a clear, getPosShopType returns "", but it
     * returns null if the type was never set. A caller that checks only for null will treat a
     * cleared type as present.
     */
    fun clearPosShopType() {
        Hawk.put(POS_SHOP_TYPE, "")
    }

    fun getPosShopType(): String? {
        return Hawk.get(POS_SHOP_TYPE, null)
    }

    fun setPosShopType(shopType: String) {
        Hawk.put(POS_SHOP_TYPE, shopType)
    }

    /**
     * The vid and pid read as 0 until they are saved.
     */
    fun getPosPrintVid(): Int {
        return Hawk.get(POS_PRINT_VID, 0)
    }

    fun setPosPrintVid(vid: Int) {
        Hawk.put(POS_PRINT_VID, vid)
    }

    fun getPosPrintPid(): Int {
        return Hawk.get(POS_PRINT_PID, 0)
    }

    fun setPosPrintPid(pid: Int) {
        Hawk.put(POS_PRINT_PID, pid)
    }

    fun getPosAutoPrint(): Boolean {
        return Hawk.get(POS_AUTO_PRINT, false)
    }

    fun setPosAutoPrint(isAutoPrint: Boolean) {
        Hawk.put(POS_AUTO_PRINT, isAutoPrint)
    }

    fun getPosAutoClose(): Boolean {
        return Hawk.get(POS_AUTO_CLOSE, false)
    }

    fun setPosAutoClose(isAutoClose: Boolean) {
        Hawk.put(POS_AUTO_CLOSE, isAutoClose)
    }

    fun getVideoAdList(): ArrayList<LaunchVideoEntity>? {
        return Hawk.get(APP_VIDEO_AD, null)
    }

    fun setVideoAdList(videoAdList: ArrayList<LaunchVideoEntity>) {
        Hawk.put(APP_VIDEO_AD, videoAdList)
    }

    /**
     * After this call getVideoAdList reads null, the same result as when no list was ever stored.
     */
    fun clearVideoAdList() {
        Hawk.put(APP_VIDEO_AD, null)
    }

    fun getTabSelectIndex(): Int {
        return Hawk.get(TAB_SELECT_INDEX, 0)
    }

    fun setTabSelectIndex(index: Int) {
        Hawk.put(TAB_SELECT_INDEX, index)
    }

    fun getShowGuide(): Boolean {
        return Hawk.get(SHOW_GUIDE, false)
    }

    fun setShowGuide(isShown: Boolean) {
        Hawk.put(SHOW_GUIDE, isShown)
    }

    // The values above as properties, the form in which Kotlin callers read and assign them. The
    // JVM names keep them apart from the functions of the same meaning.
    @get:JvmName("appPageSize")
    val appPageSize: Int get() = getAppPageSize()

    /**
     * Without the JvmName, this getter would compile to getAppTheme(), which has the same JVM
     * signature as the function above and would clash with it. The same holds for every property
     * here, and for each setter against its setX function.
     */
    @get:JvmName("appTheme")
    val appTheme: AppThemeEntity? get() = getAppTheme()

    @get:JvmName("communityAttr")
    val communityAttr: CommunityAttrEntity? get() = getCommunityAttr()

    @get:JvmName("shareWord")
    val shareWord: String get() = getShareWord()

    @get:JvmName("review")
    val review: String get() = getReview()

    @get:JvmName("officialId")
    val officialId: String get() = getOfficialId()

    @get:JvmName("readPermission")
    val readPermission: Int get() = getReadPermission()

    @get:JvmName("writePermission")
    val writePermission: Int get() = getWritePermission()

    /**
     * Each read and write goes straight to storage and nothing is cached in the object, so a value
     * written through the function form shows up here at once.
     */
    @get:JvmName("cameraPermission")
    @set:JvmName("cameraPermission")
    var cameraPermission: Int
        get() = getCameraPermission()
        set(value) = setCameraPermission(value)

    @get:JvmName("imgClick")
    @set:JvmName("imgClick")
    var imgClick: Boolean
        get() = getImgClick()
        set(value) = setImgClick(value)

    /**
     * Assigning null stores "". So posShopType = null followed by a read gives "", matching
     * clearPosShopType rather than the null seen when the type was never set.
     */
    @get:JvmName("posShopType")
    @set:JvmName("posShopType")
    var posShopType: String?
        get() = getPosShopType()
        set(value) = setPosShopType(value ?: "")

    @get:JvmName("posPrintVid")
    @set:JvmName("posPrintVid")
    var posPrintVid: Int
        get() = getPosPrintVid()
        set(value) = setPosPrintVid(value)

    @get:JvmName("posPrintPid")
    @set:JvmName("posPrintPid")
    var posPrintPid: Int
        get() = getPosPrintPid()
        set(value) = setPosPrintPid(value)

    @get:JvmName("posAutoPrint")
    @set:JvmName("posAutoPrint")
    var posAutoPrint: Boolean
        get() = getPosAutoPrint()
        set(value) = setPosAutoPrint(value)

    @get:JvmName("posAutoClose")
    @set:JvmName("posAutoClose")
    var posAutoClose: Boolean
        get() = getPosAutoClose()
        set(value) = setPosAutoClose(value)
}
