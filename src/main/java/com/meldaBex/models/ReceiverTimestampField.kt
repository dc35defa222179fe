/*
 * Holds a property reference to Order.receiverTimestamp, invokable on any Order.
 */
package com.meldaBex.models

internal val receiverTimestampField = Order::receiverTimestamp
