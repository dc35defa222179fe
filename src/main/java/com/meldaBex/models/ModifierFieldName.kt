/*
 * Accessor for Modifier.name; set casts to a non-null String, so passing null or another type
 * fails instead of storing.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldName : MutablePropertyReference1Impl(Modifier::class.java,"name","getName()Ljava/lang/String;",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).name 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).name = value as String } 
}
