package com.teldavo.zombiecraft;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
