/*
 * Accessor for Modifier.group; set casts the value to a nullable ModifierGroup, so null clears the
 * reference and any other type fails.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldGroup : MutablePropertyReference1Impl(Modifier::class.java,"group","getGroup()Lcom/meldaBex/models/ModifierGroup;",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).group 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).group = value as ModifierGroup? } 
}
