/*
 * Empty abstract base type that declares no members or behaviour.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog;

public abstract class BaseDialog {
}
