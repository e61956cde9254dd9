/*
 * Factory for a KaraokePresenter with no dependencies. create returns one shared factory, built by
 * the holder class on first use, while get builds a new presenter each call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;

public final class KaraokePresenter_Factory implements Factory<KaraokePresenter> {
	@Override
	public KaraokePresenter get() {
		return newInstance();
	}

	public static KaraokePresenter_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static KaraokePresenter newInstance() {
		return new KaraokePresenter();
	}

	private static final class InstanceHolder {
		static final KaraokePresenter_Factory INSTANCE = new KaraokePresenter_Factory();
	}
}
