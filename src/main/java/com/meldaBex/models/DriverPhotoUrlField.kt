/*
 * Holds a property reference to Order.driverPhotoUrl, invokable on any Order.
 */
package com.meldaBex.models

internal val driverPhotoUrlField = Order::driverPhotoUrl
