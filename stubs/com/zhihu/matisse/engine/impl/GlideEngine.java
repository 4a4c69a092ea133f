package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse's Glide image engine (com.zhihu.matisse is not served). Matisse draws its own gallery with it;
 * the stand-in picks through the system's picker, which draws its own thumbnails, so this only names the engine the
 * callers choose.
 */
public class GlideEngine {
}
