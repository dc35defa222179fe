/*
 * Pairs rewards with their reward groups, and the groups default to an empty list when the
 * constructor is not given them.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class RewardsAPIModel(
    val rewards: List<RewardAPIModel>,
    @Json(name = "reward_groups") val rewardGroups: List<RewardGroupApiModel> = ArrayList()
)
