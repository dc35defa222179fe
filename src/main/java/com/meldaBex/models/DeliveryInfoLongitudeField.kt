/*
 * Holds a property reference to Order.deliveryInfoLongitude, invokable on any Order.
 */
package com.meldaBex.models

internal val deliveryInfoLongitudeField = Order::deliveryInfoLongitude
