/*
 * Holds total spending, the gold and silver requirements, and upgrade and downgrade deadlines,
 * target statuses and spending amounts, read from snake_case JSON keys through Moshi's @Json
 * names.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

/**
 * All ten properties are nullable, but goldRequirement, silverRequirement, upgradeRequiredSpending
 * and upgradeMinimumSpending have no defaults, so every constructor call must pass them.
 */
data class MembershipRequirementApiModel(
    @Json(name = "downgrade_deadline")
    val downgradeDeadline: String? = null,
    
    @Json(name = "downgrade_new_status")
    val downgradeNewStatus: String? = null,
    
    @Json(name = "downgrade_required_spending")
    val downgradeRequireSpending: Int? = 0,
    
    @Json(name = "gold_requirement")
    val goldRequirement: Int?,
    
    @Json(name = "silver_requirement")
    val silverRequirement: Int?,
    
    @Json(name = "total_spending")
    val totalSpending: Int? = 0,
    
    @Json(name = "upgrade_deadline")
    val upgradeDeadline: String? = null,
    
    @Json(name = "upgrade_new_status")
    val upgradeNewStatus: String? = "",
    
    @Json(name = "upgrade_required_spending")
    val upgradeRequiredSpending: Int?,
    
    @Json(name = "upgrade_minimum_spending")
    val upgradeMinimumSpending: Int?,
)
