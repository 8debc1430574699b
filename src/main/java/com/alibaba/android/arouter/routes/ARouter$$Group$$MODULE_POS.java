/*
 * Adds the two MODULE_POS routes to the caller's map as ACTIVITY entries in the group
 * "module_pos". Keys keep their mixed case while each stored path is lowercased, with no parameter
 * map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_pos.OneNewsPosLoginActivity;
import com.dalrotia.client.ui.module_pos.OneNewsPosMainActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_POS implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // put replaces any existing entry under "/MODULE_POS/OneNewsPosLoginActivity". The stored path
    // becomes "/module_pos/onenewsposloginactivity".
    atlas.put("/MODULE_POS/OneNewsPosLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsPosLoginActivity.class, "/module_pos/onenewsposloginactivity", "module_pos", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_POS/OneNewsPosMainActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsPosMainActivity.class, "/module_pos/onenewsposmainactivity", "module_pos", null, -1, Integer.MIN_VALUE));
  }
}
