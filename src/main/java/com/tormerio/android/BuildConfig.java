package com.tormerio.android;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.tormerio.android";
    public static final String BUILD_TYPE = "release";
    public static final String COUNTRY_CODE = "sg";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "singapore";
    public static final int VERSION_CODE = 111;
    public static final String VERSION_NAME = "1.2.1";
}
