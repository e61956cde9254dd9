/*
 * Declares an empty abstract base type with no members of its own.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public abstract class MovieSceneBaseHolder {
}
