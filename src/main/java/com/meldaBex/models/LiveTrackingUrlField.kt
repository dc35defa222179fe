/*
 * Holds a property reference to Order.liveTrackingUrl, invokable on any Order.
 */
package com.meldaBex.models

internal val liveTrackingUrlField = Order::liveTrackingUrl
