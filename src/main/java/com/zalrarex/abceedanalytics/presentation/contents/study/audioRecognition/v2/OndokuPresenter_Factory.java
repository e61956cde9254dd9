/*
 * Dependency-free factory for OndokuPresenter. The shared factory instance lives in a holder class
 * loaded on the first create call. get and newInstance return a new presenter every time.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;

public final class OndokuPresenter_Factory implements Factory<OndokuPresenter> {
	@Override
	public OndokuPresenter get() {
		return newInstance();
	}

	public static OndokuPresenter_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static OndokuPresenter newInstance() {
		return new OndokuPresenter();
	}

	private static final class InstanceHolder {
		static final OndokuPresenter_Factory INSTANCE = new OndokuPresenter_Factory();
	}
}
