/*
 * Abstract class with no members, so it has no behavior of its own.
 */
package com.zalrarex.abceedanalytics;

public abstract class ToeicAppHelper {

}
