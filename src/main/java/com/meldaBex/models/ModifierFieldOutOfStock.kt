/*
 * Accessor for Modifier.outOfStock, exposed through getOutOfStock()Z; set requires a non-null
 * Boolean and casts the receiver to Modifier.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldOutOfStock : MutablePropertyReference1Impl(Modifier::class.java,"outOfStock","getOutOfStock()Z",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).outOfStock 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).outOfStock = value as Boolean } 
}
