// Stand-in for SoulPermission's Permissions (com.qw.soul.permission.bean), which no registry serves: the names asked for in one request.
package com.qw.soul.permission.bean;

public class Permissions {

    private final String[] names;

    private Permissions(String[] names) {
        this.names = names;
    }

    public static Permissions build(String... names) {
        return new Permissions(names == null ? new String[0] : names.clone());
    }

    public String[] getPermissionsString() {
        return names.clone();
    }
}
