/*
 * Holds a property reference to Order.deliveryInfoLatitude, invokable on any Order.
 */
package com.meldaBex.models

internal val deliveryInfoLatitudeField = Order::deliveryInfoLatitude
