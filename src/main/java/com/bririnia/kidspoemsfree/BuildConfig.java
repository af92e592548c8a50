package com.bririnia.kidspoemsfree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
