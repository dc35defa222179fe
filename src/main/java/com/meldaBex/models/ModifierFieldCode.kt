/*
 * Reflective accessor for Modifier.code: get and set cast the receiver to Modifier, and set
 * accepts only a non-null String.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldCode : MutablePropertyReference1Impl(Modifier::class.java,"code","getCode()Ljava/lang/String;",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).code 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).code = value as String } 
}
