/*
 * Holds a property reference to Order.driverName, invokable on any Order.
 */
package com.meldaBex.models

internal val driverNameField = Order::driverName
