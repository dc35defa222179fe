/*
 * Holds a property reference to Order.storeCode, invokable on any Order.
 */
package com.meldaBex.models

internal val storeCodeField = Order::storeCode
