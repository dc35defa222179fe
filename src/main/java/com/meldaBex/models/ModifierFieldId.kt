/*
 * Accessor for Modifier.id; both methods cast the receiver to Modifier, and set accepts only a
 * non-null Int.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldId : MutablePropertyReference1Impl(Modifier::class.java,"id","getId()I",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).id 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).id = value as Int } 
}
