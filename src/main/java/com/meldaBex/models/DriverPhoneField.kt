/*
 * Holds a property reference to Order.driverPhone, invokable on any Order.
 */
package com.meldaBex.models

internal val driverPhoneField = Order::driverPhone
