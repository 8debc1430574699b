// Stand-in for SoulPermission (com.qw.soul.permission), which no registry serves: checks through ContextCompat, asks the top activity for what is missing, and calls the listener with the result.
package com.qw.soul.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {

    private static final SoulPermission INSTANCE = new SoulPermission();
    private static final String FRAGMENT_TAG = "soul_permission_request";

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    private SoulPermission() {
    }

    public void checkAndRequestPermissions(@NonNull Permissions permissions,
                                           @NonNull CheckRequestPermissionsListener listener) {
        Activity activity = ActivityUtils.getTopActivity();
        String[] names = permissions.getPermissionsString();
        if (activity == null) {
            listener.onPermissionDenied(toPermissions(names, PackageManager.PERMISSION_DENIED));
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(toPermissions(names, PackageManager.PERMISSION_GRANTED));
            return;
        }
        // A top activity that is not a FragmentActivity is denied here without asking;
        // SoulPermission asks through a platform fragment in that case.
        if (!(activity instanceof FragmentActivity)) {
            listener.onPermissionDenied(toPermissions(missing.toArray(new String[0]), PackageManager.PERMISSION_DENIED));
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.names = names;
        fragment.missing = missing.toArray(new String[0]);
        fragment.listener = listener;
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    private static Permission[] toPermissions(String[] names, int result) {
        Permission[] out = new Permission[names.length];
        for (int i = 0; i < names.length; i++) out[i] = new Permission(names[i], result);
        return out;
    }

    /** Headless fragment that carries one request and hands its result to the listener. */
    public static class RequestFragment extends Fragment {
        String[] names;
        String[] missing;
        CheckRequestPermissionsListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                remove();
                return;
            }
            requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            CheckRequestPermissionsListener l = listener;
            listener = null;
            remove();
            if (l == null) return;
            Context context = requireContext();
            List<Permission> all = new ArrayList<>();
            List<Permission> refused = new ArrayList<>();
            for (String name : names) {
                int result = ContextCompat.checkSelfPermission(context, name);
                for (int i = 0; i < perms.length && i < results.length; i++) {
                    if (perms[i].equals(name)) result = results[i];
                }
                Permission p = new Permission(name, result);
                all.add(p);
                if (!p.isGranted()) refused.add(p);
            }
            if (refused.isEmpty()) {
                l.onAllPermissionOk(all.toArray(new Permission[0]));
            } else {
                l.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
