/*
 * Holds a property reference to Order.promotionCode, invokable on any Order.
 */
package com.meldaBex.models

internal val promotionCodeField = Order::promotionCode
