package com.ixnevan.apidefinitions.rolloutconfigurations;

public final class R {
    private R() {
    }
}
