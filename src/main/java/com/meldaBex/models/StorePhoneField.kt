/*
 * Holds a property reference to Order.storePhone, invokable on any Order.
 */
package com.meldaBex.models

internal val storePhoneField = Order::storePhone
