// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: checks through ContextCompat, asks the activity for what is missing, and calls the callback with the result.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // Any activity that is not a FragmentActivity gets a denial without the user being asked,
        // while XXPermissions can request from a plain Activity.
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied(missing, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = new ArrayList<>(permissions);
        fragment.missing = missing.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "xx_permissions_request").commitNowAllowingStateLoss();
    }

    /** Headless fragment that carries one request and hands its result to the callback. */
    public static class RequestFragment extends Fragment {
        List<String> all;
        String[] missing;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            // Every permission goes through the runtime dialog, special ones included, whereas
            // XXPermissions sends special permissions such as MANAGE_EXTERNAL_STORAGE or
            // SYSTEM_ALERT_WINDOW to their settings pages.
            requestPermissions(missing, 2);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            OnPermissionCallback c = callback;
            callback = null;
            remove();
            if (c == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String name : all) {
                int result = ContextCompat.checkSelfPermission(requireContext(), name);
                for (int i = 0; i < perms.length && i < results.length; i++) {
                    if (perms[i].equals(name)) result = results[i];
                }
                (result == PackageManager.PERMISSION_GRANTED ? granted : denied).add(name);
            }
            if (!granted.isEmpty()) c.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String d : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), d)) never = true;
                }
                c.onDenied(denied, never);
            }
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
