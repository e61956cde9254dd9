/*
 * Empty abstract type with no fields or methods; it cannot be instantiated directly.
 */
package com.zalrarex.abceedanalytics.data.anr;

public abstract class AnrReport {
}
