package com.ixnevan.apidefinitions.account;

public final class R {
    private R() {
    }
}
