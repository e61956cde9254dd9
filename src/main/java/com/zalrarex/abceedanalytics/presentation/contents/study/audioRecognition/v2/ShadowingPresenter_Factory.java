/*
 * Creates ShadowingPresenter, which needs no arguments. create always hands back the same factory,
 * held in a lazily loaded holder class. By contrast, get and newInstance construct a fresh
 * presenter on each call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;

public final class ShadowingPresenter_Factory implements Factory<ShadowingPresenter> {
	@Override
	public ShadowingPresenter get() {
		return newInstance();
	}

	public static ShadowingPresenter_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ShadowingPresenter newInstance() {
		return new ShadowingPresenter();
	}

	private static final class InstanceHolder {
		static final ShadowingPresenter_Factory INSTANCE = new ShadowingPresenter_Factory();
	}
}
