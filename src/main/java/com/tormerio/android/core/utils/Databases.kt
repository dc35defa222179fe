/*
 * Each pair reads the same Context property. The extension and top-level forms would both compile
 * to one static method, such as getOmniDB(Context), in this file's class, so the top-level forms
 * carry a separate @JvmName.
 */
package com.tormerio.android.core.utils

import android.content.Context
import com.jalraNix.utils.OmniDB
import com.melmevik.core.database.StampsDB
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.countryConfig.BaseConfig

// The databases and the country config, for callers of either form: context.getOmniDB() or getOmniDB(context).

fun Context.getOmniDB(): OmniDB = omniDB

fun Context.getStampsDB(): StampsDB = stampsDB

fun Context.getTimsDB(): TormeRioDatabase = timsDB

/**
 * getConfig returns the BaseConfig (phone code, payment gateway, active order types, contact
 * pages), and getCountryConfig returns the CountryConfig.
 */
fun Context.getConfig(): BaseConfig = config

fun Context.getCountryConfig(): CountryConfig = countryConfig

@JvmName("omniDBOf")
fun getOmniDB(context: Context): OmniDB = context.omniDB

@JvmName("stampsDBOf")
fun getStampsDB(context: Context): StampsDB = context.stampsDB

@JvmName("timsDBOf")
fun getTimsDB(context: Context): TormeRioDatabase = context.timsDB

@JvmName("configOf")
fun getConfig(context: Context): BaseConfig = context.config

@JvmName("countryConfigOf")
fun getCountryConfig(context: Context): CountryConfig = context.countryConfig
