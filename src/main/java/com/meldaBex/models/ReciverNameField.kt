/*
 * Holds a property reference to Order.reciverName, invokable on any Order.
 */
package com.meldaBex.models

internal val reciverNameField = Order::reciverName
