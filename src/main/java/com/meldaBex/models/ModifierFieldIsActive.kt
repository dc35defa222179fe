/*
 * Accessor for Modifier.isActive, whose getter signature is isActive()Z; set accepts only a
 * non-null Boolean.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldIsActive : MutablePropertyReference1Impl(Modifier::class.java,"isActive","isActive()Z",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).isActive 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).isActive = value as Boolean } 
}
