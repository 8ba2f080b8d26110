package com.ixnevan.apidefinitions.recentconnections;

public final class R {
    private R() {
    }
}
