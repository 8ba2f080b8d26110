package com.ixnevan.apidefinitions.contacts;

public final class R {
    private R() {
    }
}
