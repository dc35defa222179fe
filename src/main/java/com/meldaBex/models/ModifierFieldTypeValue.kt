package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Modifier.typeValue, read and written as a plain Int; set fails on null or on any
 * non-Int value.
 */
internal object ModifierFieldTypeValue : MutablePropertyReference1Impl(Modifier::class.java,"typeValue","getTypeValue()I",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).typeValue 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).typeValue = value as Int } 
}
