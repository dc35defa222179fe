/*
 * Holds a property reference to Order.discountValue, invokable on any Order.
 */
package com.meldaBex.models

internal val discountValueField = Order::discountValue
