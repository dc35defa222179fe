/*
 * Singleton property object that reads and writes Store.requireTableAssignment by delegation.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldRequireTableAssignment : KMutableProperty1<Store, Boolean> by Store::requireTableAssignment
