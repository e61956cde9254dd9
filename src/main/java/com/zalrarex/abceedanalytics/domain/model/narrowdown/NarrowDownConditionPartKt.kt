package com.zalrarex.abceedanalytics.domain.model.narrowdown
