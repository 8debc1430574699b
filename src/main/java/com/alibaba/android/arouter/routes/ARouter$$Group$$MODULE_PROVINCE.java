/*
 * Registers sixteen activity screens under one routing group by filling a caller-supplied map from
 * route path to route metadata. A router hands its map to loadInto, then looks up a path string in
 * that map to find the activity class to open. The class keeps no state of its own, and each call
 * only adds entries, so the caller owns the map and decides when and how often to load it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_province.ProvinceMainActivity;
import com.dalrotia.client.ui.module_province.cb.NewVideoActivity;
import com.dalrotia.client.ui.module_province.cb.NewImagsActivity;
import com.dalrotia.client.ui.module_province.cb.MineDraftActivity;
import com.dalrotia.client.ui.module_province.cb.NewMediaActivity;
import com.dalrotia.client.ui.module_province.cb.sh.PublishMainActivity;
import com.dalrotia.client.ui.module_province.message.MessageDetailActivity;
import com.dalrotia.client.ui.module_province.mine.ScanLoginActivity;
import com.dalrotia.client.ui.module_province.oa.ApplyMenuActivity;
import com.dalrotia.client.ui.module_province.oa.SealApplicationActivity;
import com.dalrotia.client.ui.module_province.oa.UserListActivity;
import com.dalrotia.client.ui.module_province.wen.MineWenActivity;
import com.dalrotia.client.ui.module_province.wen.WenListActivity;
import com.dalrotia.client.ui.module_province.wengao.NewWenGaoActivity;
import com.dalrotia.client.ui.module_province.wengao.WenGaoListActivity;
import com.dalrotia.client.ui.module_shop.ui.meal.MealApplyActivity;

import java.util.Map;

/**
 * Implements the IRouteGroup contract, so the router can load this whole group through that
 * interface without knowing the concrete class.
 */
public class ARouter$$Group$$MODULE_PROVINCE implements IRouteGroup {
  /**
   * Puts one entry per screen and never clears or reads the map. A key already present is
   * overwritten by Map.put, which leaves the entry count unchanged. Nothing here checks for null,
   * so the map must be non-null.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the upper-case group segment, "/MODULE_PROVINCE/ApplyMenuActivity", while
    // the path stored in the metadata is all lower case, "/module_province/applymenuactivity". A
    // lookup must therefore use the exact key casing. The same pattern holds for every line below,
    // each with null, -1 and Integer.MIN_VALUE as the last three arguments.
    atlas.put("/MODULE_PROVINCE/ApplyMenuActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyMenuActivity.class, "/module_province/applymenuactivity", "module_province", null, -1, -2147483648));
    // The destination class lives in the shop module's package, yet it is still registered under
    // this group and its path.
    atlas.put("/MODULE_PROVINCE/MealApplyActivity", RouteMeta.build(RouteType.ACTIVITY, MealApplyActivity.class, "/module_province/mealapplyactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/MineDraftActivity", RouteMeta.build(RouteType.ACTIVITY, MineDraftActivity.class, "/module_province/minedraftactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/module_province/messagedetailactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/MineWenActivity", RouteMeta.build(RouteType.ACTIVITY, MineWenActivity.class, "/module_province/minewenactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/NewImagsActivity", RouteMeta.build(RouteType.ACTIVITY, NewImagsActivity.class, "/module_province/newimagsactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/NewMediaActivity", RouteMeta.build(RouteType.ACTIVITY, NewMediaActivity.class, "/module_province/newmediaactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/NewVideoActivity", RouteMeta.build(RouteType.ACTIVITY, NewVideoActivity.class, "/module_province/newvideoactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/NewWenGaoActivity", RouteMeta.build(RouteType.ACTIVITY, NewWenGaoActivity.class, "/module_province/newwengaoactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/ProvinceMainActivity", RouteMeta.build(RouteType.ACTIVITY, ProvinceMainActivity.class, "/module_province/provincemainactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/PublishMainActivity", RouteMeta.build(RouteType.ACTIVITY, PublishMainActivity.class, "/module_province/publishmainactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/ScanLoginActivity", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivity.class, "/module_province/scanloginactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/SealApplicationActivity", RouteMeta.build(RouteType.ACTIVITY, SealApplicationActivity.class, "/module_province/sealapplicationactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/UserListActivity", RouteMeta.build(RouteType.ACTIVITY, UserListActivity.class, "/module_province/userlistactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/WenGaoListActivity", RouteMeta.build(RouteType.ACTIVITY, WenGaoListActivity.class, "/module_province/wengaolistactivity", "module_province", null, -1, -2147483648));
    // This is the last of sixteen distinct keys, so one call on an empty map leaves exactly
    // sixteen entries.
    atlas.put("/MODULE_PROVINCE/WenListActivity", RouteMeta.build(RouteType.ACTIVITY, WenListActivity.class, "/module_province/wenlistactivity", "module_province", null, -1, -2147483648));
  }
}
