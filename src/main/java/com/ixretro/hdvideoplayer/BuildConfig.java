package com.ixretro.hdvideoplayer;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
