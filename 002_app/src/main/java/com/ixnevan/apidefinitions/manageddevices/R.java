package com.ixnevan.apidefinitions.manageddevices;

public final class R {
    private R() {
    }
}
