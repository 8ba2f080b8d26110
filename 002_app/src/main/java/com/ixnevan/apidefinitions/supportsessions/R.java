package com.ixnevan.apidefinitions.supportsessions;

public final class R {
    private R() {
    }
}
