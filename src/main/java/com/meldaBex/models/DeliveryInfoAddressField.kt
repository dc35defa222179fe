/*
 * Holds a property reference to Order.deliveryInfoAddress, invokable on any Order.
 */
package com.meldaBex.models

internal val deliveryInfoAddressField = Order::deliveryInfoAddress
