package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Modifier.price; set requires a boxed Double, so 2.5 is stored while a Float 2.5f
 * fails the cast.
 */
internal object ModifierFieldPrice : MutablePropertyReference1Impl(Modifier::class.java,"price","getPrice()D",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).price 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).price = value as Double } 
}
