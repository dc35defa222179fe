/*
 * Holds a property reference to Order.tenderAmount, invokable on any Order.
 */
package com.meldaBex.models

internal val tenderAmountField = Order::tenderAmount
