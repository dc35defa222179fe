/*
 * Holds a property reference to Order.storeAddress, invokable on any Order.
 */
package com.meldaBex.models

internal val storeAddressField = Order::storeAddress
