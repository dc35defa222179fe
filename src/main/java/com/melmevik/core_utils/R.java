package com.melmevik.core_utils;

public final class R {
    private R() {
    }
}
