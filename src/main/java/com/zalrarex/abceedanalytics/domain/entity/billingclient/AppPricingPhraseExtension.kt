package com.zalrarex.abceedanalytics.domain.entity.billingclient

import java.time.Period

/** The billing period, parsed from its ISO 8601 form such as "P1M" or "P1Y". */
fun AppPricingPhrase.getPeriod(): Period = Period.parse(billingPeriod)
