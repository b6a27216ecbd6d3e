// Replacement of Fast Android Networking (com.androidnetworking) for this app: only the members the
// app calls; not the library's code.
package com.androidnetworking.common;

/** Order in which queued requests are started: IMMEDIATE first, LOW last. */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
