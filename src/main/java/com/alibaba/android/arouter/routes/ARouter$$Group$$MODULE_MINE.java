/*
 * Fills the caller's map with the five MODULE_MINE routes, each mapping a mixed-case
 * "/MODULE_MINE/<ClassName>" key to an ACTIVITY RouteMeta. Each RouteMeta carries the lowercased
 * path, the group "module_mine", no parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_mine.OneNewsBeanDetailActivity;
import com.dalrotia.client.ui.module_mine.OneNewsFocusAndBlockActivity;
import com.dalrotia.client.ui.module_mine.OneNewsScoreDetailActivity;
import com.dalrotia.client.ui.module_mine.OneNewsScoreExchangeActivity;
import com.dalrotia.client.ui.module_mine.OneNewsScoreTaskActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_MINE implements IRouteGroup {
  /**
   * Only adds entries with put, so a key already present in atlas is overwritten. Nothing is read
   * or removed, and calling it twice leaves the same five entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, "/MODULE_MINE/OneNewsBeanDetailActivity" stores the path
    // "/module_mine/onenewsbeandetailactivity". Only the key keeps the original case.
    atlas.put("/MODULE_MINE/OneNewsBeanDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsBeanDetailActivity.class, "/module_mine/onenewsbeandetailactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MINE/OneNewsFocusAndBlockActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsFocusAndBlockActivity.class, "/module_mine/onenewsfocusandblockactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MINE/OneNewsScoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsScoreDetailActivity.class, "/module_mine/onenewsscoredetailactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MINE/OneNewsScoreExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsScoreExchangeActivity.class, "/module_mine/onenewsscoreexchangeactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MINE/OneNewsScoreTaskActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsScoreTaskActivity.class, "/module_mine/onenewsscoretaskactivity", "module_mine", null, -1, Integer.MIN_VALUE));
  }
}
