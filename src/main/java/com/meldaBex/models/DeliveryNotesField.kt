/*
 * Holds a property reference to Order.deliveryNotes, invokable on any Order.
 */
package com.meldaBex.models

internal val deliveryNotesField = Order::deliveryNotes
