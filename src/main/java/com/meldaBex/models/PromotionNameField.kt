/*
 * Holds a property reference to Order.promotionName, invokable on any Order.
 */
package com.meldaBex.models

internal val promotionNameField = Order::promotionName
