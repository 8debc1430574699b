package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.common.SolidRowsInfoStreamActivity;
import com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity;
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity;
import com.dalrotia.client.ui.modules_news.MoreChannelActivity;
import com.dalrotia.client.ui.modules_news.MoreColumnActivity;
import com.dalrotia.client.ui.modules_news.NewsChattingLiveActivity;
import com.dalrotia.client.ui.modules_news.NewsChooseTopicActivity;
import com.dalrotia.client.ui.modules_news.NewsColumnActivity;
import com.dalrotia.client.ui.modules_news.NewsTopicDetailsActivity;
import com.dalrotia.client.ui.modules_news.NewsTopicSingleColumnDetailsActivity;
import com.dalrotia.client.ui.modules_news.NewsTopicTimeLineDetailsActivity;
import com.dalrotia.client.ui.modules_news.OneNewsH5Activity;
import com.dalrotia.client.ui.modules_news.OneNewsLogoClickActivity;
import com.dalrotia.client.ui.modules_news.StoreNewsDetailsActivity;
import com.dalrotia.client.ui.modules_news.TopicListActivity;
import com.dalrotia.client.ui.modules_news.TopicMoreActivity;
import com.dalrotia.client.ui.modules_news.audio_video.NewsAudioDetailsActivity;

import java.util.Map;

/**
 * Route table for the MODULE_NEWS group. The Java package is spelled modules_news, but the key
 * prefix and the group argument are module_news. The group string, not the package, decides where
 * a route is filed.
 */
public class ARouter$$Group$$MODULE_NEWS implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/MODULE_NEWS/CommonNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CommonNewsDetailsActivity.class, "/module_news/commonnewsdetailsactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/CommonNewsReviewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonNewsReviewActivity.class, "/module_news/commonnewsreviewactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/MoreChannelActivity", RouteMeta.build(RouteType.ACTIVITY, MoreChannelActivity.class, "/module_news/morechannelactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/MoreColumnActivity", RouteMeta.build(RouteType.ACTIVITY, MoreColumnActivity.class, "/module_news/morecolumnactivity", "module_news", null, -1, Integer.MIN_VALUE));
    // NewsAudioDetailsActivity lives in the audio_video subpackage, yet its key leaves that level
    // out. Every key here is just the group plus the simple class name. Two classes with the same
    // simple name in this group would therefore share a key, and the later put would replace the
    // earlier one.
    atlas.put("/MODULE_NEWS/NewsAudioDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsAudioDetailsActivity.class, "/module_news/newsaudiodetailsactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/NewsChattingLiveActivity", RouteMeta.build(RouteType.ACTIVITY, NewsChattingLiveActivity.class, "/module_news/newschattingliveactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/NewsChooseTopicActivity", RouteMeta.build(RouteType.ACTIVITY, NewsChooseTopicActivity.class, "/module_news/newschoosetopicactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/NewsColumnActivity", RouteMeta.build(RouteType.ACTIVITY, NewsColumnActivity.class, "/module_news/newscolumnactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/NewsTopicDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsTopicDetailsActivity.class, "/module_news/newstopicdetailsactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/NewsTopicSingleColumnDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsTopicSingleColumnDetailsActivity.class, "/module_news/newstopicsinglecolumndetailsactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/NewsTopicTimeLineDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsTopicTimeLineDetailsActivity.class, "/module_news/newstopictimelinedetailsactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/OneNewsH5Activity", RouteMeta.build(RouteType.ACTIVITY, OneNewsH5Activity.class, "/module_news/onenewsh5activity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/OneNewsLogoClickActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsLogoClickActivity.class, "/module_news/onenewslogoclickactivity", "module_news", null, -1, Integer.MIN_VALUE));
    // SolidRowsInfoStreamActivity comes from the common package but is filed in this group because
    // of its group argument.
    atlas.put("/MODULE_NEWS/SolidRowsInfoStreamActivity", RouteMeta.build(RouteType.ACTIVITY, SolidRowsInfoStreamActivity.class, "/module_news/solidrowsinfostreamactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/StoreNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, StoreNewsDetailsActivity.class, "/module_news/storenewsdetailsactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/TopicListActivity", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/module_news/topiclistactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/TopicMoreActivity", RouteMeta.build(RouteType.ACTIVITY, TopicMoreActivity.class, "/module_news/topicmoreactivity", "module_news", null, -1, Integer.MIN_VALUE));
  }
}
