/*
 * Maps size codes to pixel dimensions for banners, recommend cards, function-menu and subscription
 * images, and resolves a placeholder drawable for each cover type. Banner sizing starts from a
 * width and derives the height, plus a cutHeight 80 dp shorter. getImageRatioSizeByHeight goes the
 * other way, from a height to a width. The only state is a cache of resolved drawable ids, filled
 * lazily by getDefaultCoverRes. Unmatched size codes fall back to a square or a fixed size.
 */
package com.dalrotia.client.ui

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.dalrotia.client.R

object ImageRatioHelper {

    private val TAG = ImageRatioHelper::class.java.simpleName

    /**
     * Fallback drawable for a frontType with no name below, or whose named drawable isn't in the
     * package.
     */
    private val DEFAULT_COVER_RES = R.drawable.img_default_long
    /**
     * Maps frontType to a resolved drawable id. Entries are never removed, and fallbacks are
     * cached too, so a missing drawable is looked up only once.
     */
    private val coverResCache = HashMap<Int, Int>()

    fun getDefaultCoverRes(context: Context, frontType: Int): Int {
        // getIdentifier resolves the name at runtime and returns 0 when no such drawable exists,
        // which takeIf turns into the fallback. frontType 6, 7 or any unlisted value maps straight
        // to DEFAULT_COVER_RES.
        return coverResCache.getOrPut(frontType) {
            when (frontType) {
                1 -> "img_default_1_1"
                2 -> "img_default_16_9"
                3 -> "img_default_4_3"
                4 -> "img_default_3_1"
                5 -> "img_default_4_25_1"
                8 -> "img_default_9_16"
                else -> null
            }?.let { name ->
                context.resources.getIdentifier(name, "drawable", context.packageName)
                    .takeIf { it != 0 } ?: DEFAULT_COVER_RES
            } ?: DEFAULT_COVER_RES
        }
    }

    /**
     * Same result as getBannerImageRatioSize, except that width has no default here.
     */
    fun getBannerImageRatioSizeNew(
        sectionCarouselSize: String?,
        width: Int,
    ): ImageRatioEntity {

        // cutHeight is height minus these 80 dp and can be small or negative for short banners. At
        // width 1080 and density 3, code "4" gives 360 - 240 = 120 px and code "5" gives 254 - 240
        // = 14 px.
        val bannerIndicatorDiffHeight = SizeUtils.dp2px(80f)

        Logger.d(TAG,
            "NormalBannerWidget  init   post  appScreenWidth = $width ")
        when (sectionCarouselSize) {
            "1" -> {//1:1
                return ImageRatioEntity(width,
                    width,
                    cutHeight = width - bannerIndicatorDiffHeight
                )
            }
            "2" -> { //9:16
                // Integer division comes first, so width 1080 gives 1080/16 = 67, then 67*9 = 603
                // px.
                val height = width / 16 * 9
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)

            }
            "3" -> {//3:4
                val height = width / 4 * 3
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)

            }
            "4" -> {// 1:3
                val height = width / 3 * 1
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)
            }
            "5" -> {//100:425
                // Double division keeps the fraction until toInt truncates it: 1080/4.25 = 254.1
                // becomes 254.
                val height = width / 4.25 * 1
                return ImageRatioEntity(width,
                    height.toInt(),
                    cutHeight = height.toInt() - bannerIndicatorDiffHeight)
            }
            "6" -> {//2:3 竖版
                val height = width / 3 * 2
                return ImageRatioEntity(width,
                    height,
                    cutHeight = height - bannerIndicatorDiffHeight)
            }
            "7" -> {//100:235
                val height = width / 2.35 * 1
                return ImageRatioEntity(width,
                    height.toInt(), cutHeight = height.toInt() - bannerIndicatorDiffHeight)
            }
            "8" -> { //16:9 长横
                val height = width / 9 * 16
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)
            }
            else -> {
                return ImageRatioEntity(width,
                    width, cutHeight = width - bannerIndicatorDiffHeight)
            }
        }
    }

    /**
     * width defaults to the app screen width, read anew on each call.
     */
    fun getBannerImageRatioSize(
        sectionCarouselSize: String?,
        width: Int = ScreenUtils.getAppScreenWidth(),
    ): ImageRatioEntity {

        val bannerIndicatorDiffHeight = SizeUtils.dp2px(80f)

        Logger.d(TAG,
            "NormalBannerWidget  init   post  appScreenWidth = $width ")
        when (sectionCarouselSize) {
            "1" -> {//1:1
                return ImageRatioEntity(width,
                    width,
                    cutHeight = width - bannerIndicatorDiffHeight
                )
            }
            "2" -> { //9:16
                val height = width / 16 * 9
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)

            }
            "3" -> {//3:4
                val height = width / 4 * 3
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)

            }
            "4" -> {// 1:3
                val height = width / 3 * 1
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)
            }
            "5" -> {//100:425
                val height = width / 4.25 * 1
                return ImageRatioEntity(width,
                    height.toInt(),
                    cutHeight = height.toInt() - bannerIndicatorDiffHeight)
            }
            "6" -> {//2:3 竖版
                val height = width / 3 * 2
                return ImageRatioEntity(width,
                    height,
                    cutHeight = height - bannerIndicatorDiffHeight)
            }
            "7" -> {//100:235
                val height = width / 2.35 * 1
                return ImageRatioEntity(width,
                    height.toInt(), cutHeight = height.toInt() - bannerIndicatorDiffHeight)
            }
            "8" -> { //16:9 长横
                // Height exceeds width here: 1080 gives 1080/9*16 = 1920 px.
                val height = width / 9 * 16
                return ImageRatioEntity(width,
                    height, cutHeight = height - bannerIndicatorDiffHeight)
            }
            else -> {
                return ImageRatioEntity(width,
                    width, cutHeight = width - bannerIndicatorDiffHeight)
            }

        }
    }

    /**
     * 按给定高度计算宽度
     */
    fun getImageRatioSizeByHeight(
        sectionCarouselSize: String?,
        height: Int,
    ): ImageRatioEntity {

        // Inverse of the banner table: width is derived from height with the same divide-first
        // integer math, e.g. code "2" at 600 px is 600/9 = 66, times 16 = 1056 px.
        when (sectionCarouselSize) {
            "1" -> {//1:1
                return ImageRatioEntity(height,
                    height)
            }
            "2" -> { //9:16
                return ImageRatioEntity(height / 9 * 16, height)

            }
            "3" -> {//3:4
                return ImageRatioEntity(height / 3 * 4, height)

            }
            "4" -> {// 1:3
                return ImageRatioEntity(height / 1 * 3, height)
            }
            "5" -> {//100:425
                // height/1 stays an Int and only the multiply by 4.25 is a Double, so 600 gives
                // 2550 px.
                return ImageRatioEntity((height / 1 * 4.25).toInt(), height)
            }
            "6" -> {//2:3 竖版
                return ImageRatioEntity(height / 2 * 3, height)
            }
            "7" -> {//100:235
                return ImageRatioEntity((height / 1 * 2.35).toInt(), height)
            }
            "8" -> { //16:9 长横
                // Width is narrower than height here: 600 gives 600/16 = 37, times 9 = 333 px.
                return ImageRatioEntity(height / 16 * 9, height)
            }
            "9" -> { //4:3
                // 600 gives 600/4*3 = 450 px wide.
                return ImageRatioEntity(height / 4 * 3, height)
            }
            else -> {
                return ImageRatioEntity(height, height)
            }

        }
    }


    /**
     * Fixed dp sizes per card code, independent of screen width. Null and unmatched codes get the
     * 139 dp square.
     */
    fun getRecommendCardImageSize(
        cardSize: String?,
    ): ImageRatioEntity {
        when (cardSize) {
            "1" -> { //1:1
                return ImageRatioEntity(SizeUtils.dp2px(139f), SizeUtils.dp2px(139f))
            }
            "2" -> {
                return ImageRatioEntity(SizeUtils.dp2px(139f), SizeUtils.dp2px(82f))
            }
            "3" -> {
                return ImageRatioEntity(SizeUtils.dp2px(212f), SizeUtils.dp2px(82f))
            }
            "4" -> {
                // Code "4" swaps the dimensions of code "3".
                return ImageRatioEntity(SizeUtils.dp2px(82f), SizeUtils.dp2px(212f))
            }
            else -> {
                return ImageRatioEntity(SizeUtils.dp2px(139f), SizeUtils.dp2px(139f))
            }
        }
    }


    /**
     * Code "1" is the only wide shape, at 129 by 60 dp. "3" and every other code give a 60 dp
     * square, and the parameter is non-null, so callers must pass a code.
     */
    fun getFunctionMenuImageSize(
        functionMenuSize: String,
    ): ImageRatioEntity {

        when (functionMenuSize) {
            "1" -> {
                return ImageRatioEntity(SizeUtils.dp2px(129f), SizeUtils.dp2px(60f))
            }
            "3" -> {
                return ImageRatioEntity(SizeUtils.dp2px(60f), SizeUtils.dp2px(60f))
            }
            else -> { //1:1
                return ImageRatioEntity(SizeUtils.dp2px(60f), SizeUtils.dp2px(60f))
            }
        }
    }


    /**
     * 尺寸只取决于列数，cardSubscribeSize 不参与计算
     */
    fun getSubscribeImageSize(
        cardSubscribeSize: String,
        sectionCardColumns: Int,
    ): ImageRatioEntity {
        // Only four columns shrink the square to 80 dp. Three columns and any other count get 90
        // dp.
        if (sectionCardColumns == 3) {
            return ImageRatioEntity(SizeUtils.dp2px(90f), SizeUtils.dp2px(90f))
        } else if (sectionCardColumns == 4) {
            return ImageRatioEntity(SizeUtils.dp2px(80f), SizeUtils.dp2px(80f))
        } else {
            return ImageRatioEntity(SizeUtils.dp2px(90f), SizeUtils.dp2px(90f))
        }

    }



}
