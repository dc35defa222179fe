/*
 * Accessor for Modifier.discountedPrice; set casts the value to Double, so a boxed 5.0 is stored
 * while an Int 5 fails the cast.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldDiscountedPrice : MutablePropertyReference1Impl(Modifier::class.java,"discountedPrice","getDiscountedPrice()D",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).discountedPrice 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).discountedPrice = value as Double } 
}
