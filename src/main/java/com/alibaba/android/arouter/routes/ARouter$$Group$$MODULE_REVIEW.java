/*
 * Registers the review group's routes: when the router calls loadInto with its shared atlas map,
 * one activity route is added.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_review.ReviewMainActivity;

import java.util.Map;

/**
 * Route table for the MODULE_REVIEW group: the review centre.
 */
public class ARouter$$Group$$MODULE_REVIEW implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Stores the activity under its path key. There is no parameter-type map. A later put with the
    // same key would replace this entry.
    atlas.put("/MODULE_REVIEW/ReviewMainActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewMainActivity.class, "/module_review/reviewmainactivity", "module_review", null, -1, Integer.MIN_VALUE));
  }
}
