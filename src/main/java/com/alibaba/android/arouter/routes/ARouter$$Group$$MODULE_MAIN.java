/*
 * Registers fifteen screen classes under the MODULE_MAIN route group by putting one RouteMeta per
 * route into the map the caller passes in. Each entry is keyed by a mixed-case
 * "/MODULE_MAIN/<ClassName>" string, while the RouteMeta itself stores a lowercased copy of that
 * path and the lowercase group name "module_main". Every entry is an ACTIVITY route with a null
 * parameter-type map, priority -1 and extra Integer.MIN_VALUE. Classes imported from the common,
 * guanghuai_new_main, module_main and module_out packages all land in this one group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.common.HomeActivity;
import com.dalrotia.client.ui.common.camera.CameraReleaseActivity;
import com.dalrotia.client.ui.guanghuai_new_main.dev.DevelopingActivity;
import com.dalrotia.client.ui.module_main.PlateMenuActivity;
import com.dalrotia.client.ui.module_main.my.AboutUsActivity;
import com.dalrotia.client.ui.module_main.my.BindingPhoneNumberActivity;
import com.dalrotia.client.ui.module_main.my.BrowseHistoryActivity;
import com.dalrotia.client.ui.module_main.my.CollectionActivity;
import com.dalrotia.client.ui.module_main.my.DeviceListActivity;
import com.dalrotia.client.ui.module_main.my.EditMyInfoActivity;
import com.dalrotia.client.ui.module_main.my.MyActivity;
import com.dalrotia.client.ui.module_main.my.RealNameAuthenticationActivity;
import com.dalrotia.client.ui.module_main.my.SettingsActivity;
import com.dalrotia.client.ui.module_out.GdStoreWebViewActivity;
import com.dalrotia.client.ui.module_out.OutLinkActivity;

import java.util.Map;

/**
 * Holds no fields or state, so a single instance can fill any number of maps and give the same
 * fifteen entries each time.
 */
public class ARouter$$Group$$MODULE_MAIN implements IRouteGroup {
  /**
   * Only writes through Map.put and never reads or clears atlas, so an existing entry with the
   * same key is replaced and other entries stay. atlas must be non-null and writable; a null map
   * or one that rejects put fails on the first line.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example of the key/path split: the key "/MODULE_MAIN/AboutUsActivity" maps to a RouteMeta
    // whose path is "/module_main/aboutusactivity". A lookup in atlas must use the mixed-case key,
    // while code that reads the path from the RouteMeta sees the lowercase form.
    atlas.put("/MODULE_MAIN/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/module_main/aboutusactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/BindingPhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneNumberActivity.class, "/module_main/bindingphonenumberactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/BrowseHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseHistoryActivity.class, "/module_main/browsehistoryactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // CameraReleaseActivity is imported from ui.common.camera, yet it is registered under the
    // MODULE_MAIN key prefix and the "module_main" group like the others.
    atlas.put("/MODULE_MAIN/CameraReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, CameraReleaseActivity.class, "/module_main/camerareleaseactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/module_main/collectionactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // DevelopingActivity is imported from the guanghuai_new_main.dev package and is still filed
    // under this group's prefix and group argument.
    atlas.put("/MODULE_MAIN/DevelopingActivity", RouteMeta.build(RouteType.ACTIVITY, DevelopingActivity.class, "/module_main/developingactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/DeviceListActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivity.class, "/module_main/devicelistactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/EditMyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditMyInfoActivity.class, "/module_main/editmyinfoactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // GdStoreWebViewActivity and OutLinkActivity come from module_out but share this group. When
    // editing either of them, keep the key prefix, the lowercased path and the group argument
    // consistent.
    atlas.put("/MODULE_MAIN/GdStoreWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, GdStoreWebViewActivity.class, "/module_main/gdstorewebviewactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // HomeActivity is imported from ui.common and also shares this group.
    atlas.put("/MODULE_MAIN/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/module_main/homeactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/MyActivity", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/module_main/myactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/OutLinkActivity", RouteMeta.build(RouteType.ACTIVITY, OutLinkActivity.class, "/module_main/outlinkactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/PlateMenuActivity", RouteMeta.build(RouteType.ACTIVITY, PlateMenuActivity.class, "/module_main/platemenuactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/RealNameAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/module_main/realnameauthenticationactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // Entries are listed alphabetically by key. With a plain HashMap the order has no effect, but
    // a map that keeps insertion order would iterate the routes in this order.
    atlas.put("/MODULE_MAIN/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/module_main/settingsactivity", "module_main", null, -1, Integer.MIN_VALUE));
  }
}
