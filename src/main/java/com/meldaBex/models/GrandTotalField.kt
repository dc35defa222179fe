/*
 * Holds a property reference to Order.grandTotal, invokable on any Order.
 */
package com.meldaBex.models

internal val grandTotalField = Order::grandTotal
