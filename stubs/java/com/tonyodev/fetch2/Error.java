// Stand-in for Fetch2's Error (com.tonyodev.fetch2), which no registry serves: why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    UNKNOWN,
    REQUEST_NOT_SUCCESSFUL,
    CONNECTION_FAILED,
    FILE_NOT_CREATED
}
