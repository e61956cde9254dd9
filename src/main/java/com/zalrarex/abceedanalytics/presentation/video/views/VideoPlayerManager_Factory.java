/*
 * Supplies VideoPlayerManager objects through Dagger's Factory interface; the factory has no
 * state, so create() returns the one lazily loaded holder instance, while get() builds a new
 * manager on every call.
 */
package com.zalrarex.abceedanalytics.presentation.video.views;

import dagger.internal.Factory;

public final class VideoPlayerManager_Factory implements Factory<VideoPlayerManager> {
  @Override
  public VideoPlayerManager get() {
    return newInstance();
  }

  public static VideoPlayerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlayerManager newInstance() {
    return new VideoPlayerManager();
  }

  private static final class InstanceHolder {
    static final VideoPlayerManager_Factory INSTANCE = new VideoPlayerManager_Factory();
  }
}
