/*
 * Moshi model for a response body whose activities array holds ActivityApiModel entries.
 */
package com.melmevik.core.api.models

data class ActivitiesApiModel(val activities: List<ActivityApiModel>)
