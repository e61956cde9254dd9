/*
 * Declares the hook through which a component fills the injected members of an
 * AddMemoCategoryActivity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category;

public interface AddMemoCategoryActivity_GeneratedInjector {
    void injectAddMemoCategoryActivity(AddMemoCategoryActivity addMemoCategoryActivity);
}
