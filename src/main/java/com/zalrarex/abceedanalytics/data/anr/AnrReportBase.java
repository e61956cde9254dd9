/*
 * Empty abstract base type with no members; only subclasses can be instantiated.
 */
package com.zalrarex.abceedanalytics.data.anr;

public abstract class AnrReportBase {
}
