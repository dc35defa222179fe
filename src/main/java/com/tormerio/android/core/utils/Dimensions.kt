package com.tormerio.android.core.utils

/** This many dp in pixels, as Int.dp. */
fun Int.getDp(): Int = dp

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp
