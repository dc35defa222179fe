package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Modifier.position; set takes a non-null Int, so a Long value such as 3L fails the
 * cast.
 */
internal object ModifierFieldPosition : MutablePropertyReference1Impl(Modifier::class.java,"position","getPosition()I",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).position 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).position = value as Int } 
}
