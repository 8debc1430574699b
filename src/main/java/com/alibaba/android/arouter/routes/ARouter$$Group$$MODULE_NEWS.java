/*
 * Adds the two MODULE_NEWS routes to the caller's map as ACTIVITY entries in the group
 * "module_news". Each entry has a mixed-case key, a lowercased stored path, no parameter map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity;
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_NEWS implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/MODULE_NEWS/CommonNewsDetailsActivity" stores the path
    // "/module_news/commondetailsactivity"-style lowercase form
    // "/module_news/commonnewsdetailsactivity".
    atlas.put("/MODULE_NEWS/CommonNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CommonNewsDetailsActivity.class, "/module_news/commonnewsdetailsactivity", "module_news", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_NEWS/CommonNewsReviewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonNewsReviewActivity.class, "/module_news/commonnewsreviewactivity", "module_news", null, -1, Integer.MIN_VALUE));
  }
}
