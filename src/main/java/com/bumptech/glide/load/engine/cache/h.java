package com.bumptech.glide.load.engine.cache;

/** Marker of a cache-folder provider (a role of app.bridge.Wrapper that declares no method). */
public interface h {
}
