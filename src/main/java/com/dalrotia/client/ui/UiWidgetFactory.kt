/*
 * Chooses the widget class for one feed entry, in a fixed priority order, from which of its lists
 * are filled, its dataObjId and its coverType.
 */
package com.dalrotia.client.ui

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.FunctionMenuWidget
import com.dalrotia.client.ui.widgets.LeftTextRightImgWidget
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.NewsPureImageWidget
import com.dalrotia.client.ui.widgets.NewsTitleOnePicWidget
import com.dalrotia.client.ui.widgets.NewsTitlePicsWidget
import com.dalrotia.client.ui.widgets.RightTextLeftImgWidget
import com.dalrotia.client.ui.widgets.SolidRowsListWidget
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget

/**
 * Builds the widget that shows one feed entry: a banner, a section of features or of fixed rows, or one
 * item drawn by its cover type. Entries it has no widget for give null.
 */
object UiWidgetFactory {

    fun getUiWidget(context: Context, ui: BaseWidgetData, moreActionUi: BaseWidgetData?): BaseWidget<*>? {
        // The first matching branch wins, so order decides overlaps: an entry with carousel items
        // is a banner even if it also has features.
        return when {
            !ui.sectionCarouselList.isNullOrEmpty() -> NormalBannerWidget(context, ui)
            !ui.cmsPlateFeaturesList.isNullOrEmpty() -> FunctionMenuWidget(context, ui)
            // Unlike the two lists above, a present but empty fixed-row list still picks this
            // widget.
            ui.cmsPlateFixedinfoFlowList != null -> SolidRowsListWidget(context, ui)
            // A video entry with a null or empty url falls through: with coverType "1" it becomes
            // NewsTitleOnePicWidget, otherwise it ends at LeftTextRightImgWidget.
            ui.dataObjId == DataObjectId.TYPE_VIDEO.value && !ui.videoUrl.isNullOrEmpty() ->
                NewsNormalTitleVideoWidget(context, ui)
            ui.dataObjId == DataObjectId.TYPE_TOPIC.value && ui.coverType == null -> NewsPureImageWidget(context, ui)
            ui.coverType == InfoStreamCoverType.TYPE_LARGE_IMAGE.value -> NewsTitleOnePicWidget(context, ui)
            ui.coverType == InfoStreamCoverType.TYPE_THREE_IMAGES.value -> NewsTitlePicsWidget(context, ui)
            ui.coverType == InfoStreamCoverType.TYPE_LEFT_IMAGE_RIGHT_TEXT.value -> RightTextLeftImgWidget(context, ui)
            // Catches every remaining entry that has a dataObjId, including coverType "3", "5" and
            // values no branch names.
            ui.dataObjId != null -> LeftTextRightImgWidget(context, ui)
            else -> null
        }
    }
}
