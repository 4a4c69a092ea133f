package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's capture settings (com.zhihu.matisse is not served): where a photo taken from the picker would
 * be stored (public or app-private, the FileProvider authority, the folder). The stand-in's system picker offers no
 * camera, so these are kept with the selection only.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
