/*
 * Holds a property reference to Order.storeName, invokable on any Order.
 */
package com.meldaBex.models

internal val storeNameField = Order::storeName
