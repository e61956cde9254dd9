/*
 * Empty final class with no members or behavior of its own.
 */
package com.zalrarex.abceedanalytics;

public final class ToeicApplication_ComponentTreeDeps {
}
