package com.tormerio.android.core

/** The ordering core's group types: the app names them here too. */
typealias ProductGroupType = com.ProductGroupType
