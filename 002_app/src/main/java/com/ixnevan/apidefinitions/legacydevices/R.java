package com.ixnevan.apidefinitions.legacydevices;

public final class R {
    private R() {
    }
}
