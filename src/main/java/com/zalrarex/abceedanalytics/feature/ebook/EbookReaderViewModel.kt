package com.zalrarex.abceedanalytics.feature.ebook
