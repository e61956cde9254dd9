/*
 * Declares an empty abstract base type that adds no fields or methods.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

public abstract class MovieSceneBaseMarker {
}
