package com.dalrotia.client.util

import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.orhanobut.hawk.Hawk

/**
 * The logged-in user, the consent flag and the launch ad live in Hawk under the keys below, as
 * AppInfoUtils keeps the app's other settings. A user counts as logged in while a stored user
 * carries a token. tokenExpired is the expiry time in epoch milliseconds that the login screens
 * copy onto the user before saving it.
 */
object LoginUtils {
    private const val USER_INFO = "USER_INFO"
    private const val AGREE_CONTRACT = "AGREE_CONTRACT"
    private const val LAUNCH_AD = "LAUNCH_AD"
    private const val MANAGE_CHANNEL = "MANAGE_CHANNEL"

    fun getUserInfo(): UserEntity? {
        return Hawk.get(USER_INFO, null)
    }

    @get:JvmName("userInfo")
    val userInfo: UserEntity?
        get() = getUserInfo()

    fun saveUserInfo(data: UserEntity) {
        Hawk.put(USER_INFO, data)
    }

    fun clearUserInfo() {
        Hawk.delete(USER_INFO)
    }

    fun isLogin(): Boolean {
        return !getToken().isNullOrEmpty()
    }

    @get:JvmName("isLoginState")
    val isLogin: Boolean
        get() = isLogin()

    /**
     * A stored login is expired once its expiry time has passed; a user saved without one counts
     * as expired.
     */
    fun isLoginExpired(): Boolean {
        val expired = getUserInfo()?.tokenExpired ?: return true
        return expired <= System.currentTimeMillis()
    }

    fun getToken(): String? {
        return getUserInfo()?.token
    }

    @get:JvmName("token")
    val token: String?
        get() = getToken()

    fun getUserId(): String? {
        return getUserInfo()?.userId
    }

    @get:JvmName("userId")
    val userId: String?
        get() = getUserId()

    fun getUserSname(): String {
        return getUserInfo()?.sname ?: ""
    }

    @get:JvmName("userSname")
    val userSname: String
        get() = getUserSname()

    fun getUserName(): String? {
        return getUserInfo()?.name
    }

    fun getUserAvatar(): String {
        return getUserInfo()?.uploadFile ?: ""
    }

    fun getMobile(): String? {
        return getUserInfo()?.mobile
    }

    val integral: Int
        get() = getUserInfo()?.integral ?: 0

    val pwd: String?
        get() = getUserInfo()?.pwd

    private fun update(block: (UserEntity) -> Unit) {
        getUserInfo()?.let {
            block(it)
            saveUserInfo(it)
        }
    }

    fun updateMobile(mobile: String) = update { it.mobile = mobile }

    fun updateIntegral(integral: Int) = update { it.integral = integral }

    fun updateUserName(sname: String) = update { it.sname = sname }

    fun updatePreDesc(predesc: String) = update { it.predesc = predesc }

    fun updateAvatar(uploadFile: String) = update { it.uploadFile = uploadFile }

    fun updateGender(gender: Int) = update { it.gender = gender }

    fun updateBirthday(birthday: String) = update { it.birthday = birthday }

    /** The password as the password login sent it (encrypted); log-off sends it again. */
    fun updatePwd(pwd: String?) = update { it.pwd = pwd }

    fun updateIdentity(identity: Int) = update { it.identity = identity }

    fun updateIdCard(idCard: String) = update { it.idCard = idCard }

    fun updateRealName(realName: String) = update { it.realName = realName }

    /** Two-factor login: 1 on, 0 off. */
    fun updateFactor(factor: Int) = update { it.factor = factor }

    fun isAgreeContract(): Boolean {
        return Hawk.get(AGREE_CONTRACT, false)
    }

    fun updateAgreeContract(agree: Boolean) {
        Hawk.put(AGREE_CONTRACT, agree)
    }

    fun getLaunchAd(): LaunchAdEntity? {
        return Hawk.get(LAUNCH_AD, null)
    }

    fun saveLaunchAd(data: LaunchAdEntity) {
        Hawk.put(LAUNCH_AD, data)
    }

    /** The cached channel list of the news tab; empty when none is cached. */
    val manageChannelData: ArrayList<PlateChannelEntity>
        get() = Hawk.get(MANAGE_CHANNEL, arrayListOf())

    /** The saved channel order of a plate: comma-separated channel ids, empty when none. */
    fun getManageChannelData(plateId: Int): String {
        return Hawk.get("$MANAGE_CHANNEL$plateId", "")
    }
}
