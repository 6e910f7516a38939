package com.skt.skaf.Z0000OMPDL;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
