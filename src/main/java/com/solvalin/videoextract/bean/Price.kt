package com.solvalin.videoextract.bean

/**
 * One VIP plan: amount is the price in cents, originalPrice the struck-through price as shown
 * text, select whether the plan is chosen.
 */
class Price(
    var name: String? = null,
    var amount: Int = 0,
    var discountDesc: String? = null,
    var originalPrice: String? = null,
    var select: Boolean = false
)
