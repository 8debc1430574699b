/*
 * Turns menu layout settings (a size code string, an item count and flags for flush or
 * side-scrolling sections) into pixel sizes for function-menu icons, ad slots, cards and the gaps
 * between them. The width-based methods take the app screen width from ScreenUtils, subtract dp
 * margins converted by SizeUtils, split the rest across the items and derive a height from the
 * size code. getRecommendCardWidthAndHeight instead starts from a fixed 345 dp width and converts
 * to pixels at the end. The object holds only constants, so each call reflects the current screen
 * width and density. Null or unmatched size codes fall back to a square or a fixed size.
 */
package com.dalrotia.client.ui

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ImageRatioEntity

@Suppress("unused")
object FunctionMenuStyle {
    /**
     * Diameter in dp of a round function icon. getRoundIconWidthAndHeight and
     * getRoundIconSpaceSize both convert it, so changing it moves size and spacing together.
     */
    private const val WH_OF_ROUND_FUNCTION_ICON = 50f
    const val STYLE_LEFT_THREE_RIGHT_TWO = "1"

    const val STYLE_LEFT_ONE_RIGHT_TWO = "2"

    const val STYLE_ICON_CONNECT = "3"

    const val STYLE_ICON_SPACE = "4"

    /**
     * Pixel edge of a round icon, e.g. 50 dp is 150 px at a density of 3.
     */
    fun getRoundIconWidthAndHeight(): Int {
        return SizeUtils.dp2px(WH_OF_ROUND_FUNCTION_ICON)
    }

    /** The same size as a property, the form its Kotlin callers read. */
    @get:JvmName("roundIconWidthAndHeight")
    val roundIconWidthAndHeight: Int get() = getRoundIconWidthAndHeight()

    /**
     * 圆形 icon 之间的间距，超过 5 个时按 5 个计算
     */
    fun getRoundIconSpaceSize(
        itemCount: Int = 1,
        sectionSpace: Boolean = false,
    ): Int {
        // Splits the free screen width into equal margins on both sides of each icon, so
        // neighbours end up twice the result apart. At 1080 px and density 3, four icons give
        // (1080 - 4*150)/8 = 60 px, and seven icons give (1080 - 750)/10 = 33 px. itemCount must
        // be positive: zero divides by zero and throws.
        return when {
            // Flush sections get no side margin, whatever the count.
            sectionSpace -> 0
            itemCount > 5 -> {
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(WH_OF_ROUND_FUNCTION_ICON) * 5) / (5 * 2)
            }
            else -> {
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(WH_OF_ROUND_FUNCTION_ICON) * itemCount) / (itemCount * 2)
            }
        }
    }

    /**
     * 菜单样式 -- icon 本身的宽高
     */
    fun getIconWidthAndHeight(
        sectionFunctionMenuSize: String?,
        itemCount: Int = 1,
        sectionSideslip: Boolean = false,
        sectionSpace: Boolean = false,
    ): ImageRatioEntity {

        // 30 dp gap between neighbouring icons unless the section is flush.
        val spaceSize = if (sectionSpace) {
            0
        } else {
            SizeUtils.dp2px(30f)
        }
        // Screen width less a 15 dp margin on each side and the gaps between items, split evenly
        // and truncated to whole pixels. At 1080 px, density 3 and three items this is (1080 - 90
        // - 2*90)/3 = 270 px.
        val w = (ScreenUtils.getAppScreenWidth() - 2 * (SizeUtils.dp2px(15f)) - (itemCount - 1) * spaceSize) / itemCount
        // Height is w times the code's ratio in integer math. Code "1" at w = 270 gives 270*9/16 =
        // 151 px, shorter than wide. Null and unmatched codes give a square.
        when (sectionFunctionMenuSize) {
            "1" -> { //9:16
                return ImageRatioEntity(w, w * 9 / 16)
            }
            "2" -> {//3:4
                return ImageRatioEntity(w, w * 3 / 4)
            }
            "3" -> {// 1:1
                return ImageRatioEntity(w, w * 1 / 1)
            }
            "4" -> {// 1:3
                return ImageRatioEntity(w, w / 3)
            }
            "5" -> {// 100:425
                return ImageRatioEntity(w, w * 100 / 425)
            }
            "6" -> { //16:9
                // This code makes the tile taller than wide: w = 270 gives 480 px.
                return ImageRatioEntity(w, w * 16 / 9)
            }
            else -> {
                return ImageRatioEntity(w, w * 1 / 1)
            }
        }
    }

    /**
     * 广告位样式
     */
    fun getAdIconWidthAndHeight(
        sectionFunctionMenuSize: String?,
    ): ImageRatioEntity {

        // Ad slots are one full-width image, screen width less 15 dp on each side, with no item
        // count.
        val w = ScreenUtils.getAppScreenWidth() - (SizeUtils.dp2px(15f)) * 2
        // This table differs from getIconWidthAndHeight: here "1" is square and "2" is w*9/16, so
        // the same code string yields different shapes in the two methods.
        when (sectionFunctionMenuSize) {
            "1" -> {//1:1
                return ImageRatioEntity(w, w * 1 / 1)
            }
            "2" -> { //9:16
                return ImageRatioEntity(w, w * 9 / 16)
            }
            "3" -> {//3:4
                return ImageRatioEntity(w, w * 3 / 4)
            }
            "4" -> {// 1:3
                return ImageRatioEntity(w, w * 1 / 3)
            }
            "5" -> {//100:425
                return ImageRatioEntity(w, w * 100 / 425)
            }
            "6" -> {//2:3 竖版
                return ImageRatioEntity(w, w * 2 / 3)
            }
            "7" -> {//100:235
                // At w = 990 px this gives 990*100/235 = 421 px.
                return ImageRatioEntity(w, w * 100 / 235)
            }
            "8" -> { //16:9 长横
                return ImageRatioEntity(w, w * 16 / 9)
            }
            else -> {
                return ImageRatioEntity(w, w * 1 / 1)
            }
        }
    }


    fun getIconSpaceSize(
        sectionSpace: Boolean = false,
    ): Int {

        return if (sectionSpace) {
            0
        } else {
            SizeUtils.dp2px(15f)
        }
    }

    /**
     * dp spacing between recommend cards. At 0 every spaceSize below is 0, so widths reduce to 345
     * dp divided by a count.
     */
    private const val SECTION_FUNCTION_ITEM_SPACE = 0f
    /**
     * Works in dp floats from a fixed 345 dp content width and never reads the screen width. Codes
     * "1" to "5" each pick their own width rule, and null or any other code falls through to an 80
     * dp square.
     */
    fun getRecommendCardWidthAndHeight(
        sectionFunctionMenuSize: String?,
        itemCount: Int = 1,
        sectionSideslip: Boolean = false,
    ): ImageRatioEntity {
        val spaceSize = if (sectionSideslip) {
            SECTION_FUNCTION_ITEM_SPACE * 2
        } else {
            SECTION_FUNCTION_ITEM_SPACE * (itemCount - 1)
        }
        // Width used by the branches that don't compute their own: 345 dp over the item count as a
        // float, e.g. 115 dp for three items.
        val w = (345 - spaceSize) / itemCount.toFloat()

        when (sectionFunctionMenuSize) {
            "1" -> { //方单  1:1
                val spaceSize = if (sectionSideslip) {
                    SECTION_FUNCTION_ITEM_SPACE * 2
                } else {
                    SECTION_FUNCTION_ITEM_SPACE * (itemCount - 1)
                }
                // Side-scroll sizes for four visible cards, 86.25 dp each, whatever itemCount is.
                val itemWidth = if (sectionSideslip) {
                    (345 - spaceSize) / 4
                } else {
                    (345 - spaceSize) / itemCount
                }
                return ImageRatioEntity(SizeUtils.dp2px(itemWidth),
                    SizeUtils.dp2px(itemWidth))
            }
            "2" -> {//横版 3:4
                // A lone card spans the full 345 dp.
                if (itemCount == 1) {
                    return ImageRatioEntity(SizeUtils.dp2px(345f),
                        SizeUtils.dp2px(345f * 3 / 4))
                } else {
                    val spaceSize = if (sectionSideslip) {
                        SECTION_FUNCTION_ITEM_SPACE * 2
                    } else {
                        SECTION_FUNCTION_ITEM_SPACE * (itemCount - 1)
                    }
                    val itemWidth = if (sectionSideslip) {
                        (345 - spaceSize) / 3
                    } else {
                        (345 - spaceSize) / itemCount
                    }
                    // Height comes from the already rounded pixel width, so it is truncated after
                    // conversion rather than converted from dp.
                    return ImageRatioEntity(SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth) * 3 / 4)
                }
            }
            "3" -> { //竖单 9:16
                // A lone card is 345 dp wide and about 613 dp tall (345*16/9).
                if (itemCount == 1) {
                    return ImageRatioEntity(SizeUtils.dp2px(345f),
                        SizeUtils.dp2px(345f * 16 / 9))
                } else {
                    // Side-scroll shows two cards at 172.5 dp each. Otherwise the shared w
                    // applies.
                    if (sectionSideslip) {
                        val w = 345 / 2f
                        return ImageRatioEntity(SizeUtils.dp2px(w),
                            SizeUtils.dp2px(w) * 16 / 9)
                    } else {
                        return ImageRatioEntity(SizeUtils.dp2px(w), SizeUtils.dp2px(w) * 16 / 9)
                    }
                }
            }
            "4" -> {//长横单 16:9
                // Same scheme as code "3", but height is width*9/16, e.g. 345 dp gives about 194
                // dp.
                if (itemCount == 1) {
                    return ImageRatioEntity(SizeUtils.dp2px(345f),
                        SizeUtils.dp2px(345f * 9 / 16))
                } else {
                    if (sectionSideslip) {
                        val w = 345 / 2f
                        return ImageRatioEntity(SizeUtils.dp2px(w),
                            SizeUtils.dp2px(w) * 9 / 16)
                    } else {
                        return ImageRatioEntity(SizeUtils.dp2px(w), SizeUtils.dp2px(w) * 9 / 16)
                    }
                }
            }
            "5" -> { //长横
                // Both paths keep the 100:425 ratio, since w/4.25 equals w*100/425. Side-scroll
                // fixes the width at 345 dp (about 81 dp tall), and the other path uses the shared
                // w.
                if (sectionSideslip) {
                    val w = 345f
                    return ImageRatioEntity(SizeUtils.dp2px(w),
                        SizeUtils.dp2px(w * 100 / 425))
                } else {
                    return ImageRatioEntity(SizeUtils.dp2px(w), SizeUtils.dp2px(w / 4.25f))
                }
            }
        }

        // Reached for null or unmatched codes.
        return ImageRatioEntity(SizeUtils.dp2px(80f),
            SizeUtils.dp2px(80f))
    }

    /**
     * Same computation as getIconWidthAndHeight, but with a 15 dp gap and the ad-slot code table
     * plus "9".
     */
    fun getCardIconWidthAndHeight(
        sectionFunctionMenuSize: String?,
        itemCount: Int = 1,
        sectionSideslip: Boolean = false,
        sectionSpace: Boolean = false,
    ): ImageRatioEntity {

        val spaceSize = if (sectionSpace) {
            0
        } else {
            SizeUtils.dp2px(15f)
        }
        // At 1080 px, density 3 and two items this is (1080 - 90 - 45)/2 = 472 px, and code "9"
        // then gives 472*4/3 = 629 px tall.
        val w = (ScreenUtils.getAppScreenWidth() - 2 * (SizeUtils.dp2px(15f)) - (itemCount - 1) * spaceSize) / itemCount
        when (sectionFunctionMenuSize) {
            "1" -> { //1:1
                return ImageRatioEntity(w, w * 1 / 1)
            }
            "2" -> { //9:16
                return ImageRatioEntity(w, w * 9 / 16)
            }
            "3" -> {//3:4
                return ImageRatioEntity(w, w * 3 / 4)
            }
            "4" -> {// 1:3
                return ImageRatioEntity(w, w * 1 / 3)
            }
            "5" -> {//100:425
                return ImageRatioEntity(w, w * 100 / 425)
            }
            "6" -> {//2:3 竖版
                return ImageRatioEntity(w, w * 2 / 3)
            }
            "7" -> {//100:235
                return ImageRatioEntity(w, w * 100 / 235)
            }
            "8" -> { //16:9 长横
                return ImageRatioEntity(w, w * 16 / 9)
            }
            "9" -> { //4:3
                return ImageRatioEntity(w, w * 4 / 3)
            }
            else -> {
                return ImageRatioEntity(w, w * 1 / 1)
            }
        }
    }


    fun getCardIconSpaceSize(
        sectionSpace: Boolean = false,
    ): Int {

        // Card gap is 2.5 dp rounded to whole pixels by SizeUtils, or 0 for flush sections.
        return if (sectionSpace) {
            0
        } else {
            SizeUtils.dp2px(2.5f)
        }
    }

}
