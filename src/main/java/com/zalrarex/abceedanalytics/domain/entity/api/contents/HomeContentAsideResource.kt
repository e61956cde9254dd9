/*
 * Common type for aside resources; being sealed, its implementations must sit in this module and
 * package.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.contents

sealed interface HomeContentAsideResource
