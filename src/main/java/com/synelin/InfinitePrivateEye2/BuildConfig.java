package com.synelin.InfinitePrivateEye2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
