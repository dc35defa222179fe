/*
 * Holds a property reference to Order.promotionValue, invokable on any Order.
 */
package com.meldaBex.models

internal val promotionValueField = Order::promotionValue
