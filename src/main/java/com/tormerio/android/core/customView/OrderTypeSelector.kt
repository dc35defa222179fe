package com.tormerio.android.core.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.OrderType
import com.google.android.material.card.MaterialCardView
import com.tormerio.android.R
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.databinding.OrderTypeSelectorBinding

/**
 * The order type cards (delivery, dine-in, pickup). A type that the country's config does not list as active shows
 * "coming soon" and cannot be picked; tapping another card hands its type to the listener.
 */
class OrderTypeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = OrderTypeSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private val cards: Map<OrderType, Pair<MaterialCardView, View>> = mapOf(
        OrderType.DELIVERY to (binding.deliveryCardView to binding.deliveryComingSoonTextView),
        OrderType.DINE_IN to (binding.dineInCardView to binding.dineInComingSoonTextView),
        OrderType.PICKUP to (binding.pickupCardView to binding.pickupComingSoonTextView)
    )

    init {
        val active = CountryConfig.config.config.activeOrderType
        cards.forEach { (type, views) -> views.second.visibility = if (type in active) GONE else VISIBLE }
    }

    fun setOnClickListener(listener: (OrderType) -> Unit) {
        val active = CountryConfig.config.config.activeOrderType
        cards.forEach { (type, views) ->
            views.first.setOnClickListener { if (type in active) listener(type) }
        }
    }

    /** Outlines the card of orderType in red, the others in grey. */
    fun setSelected(orderType: OrderType) {
        cards.forEach { (type, views) ->
            views.first.strokeColor =
                ContextCompat.getColor(context, if (type == orderType) R.color.tims_red else R.color.lightest_grey)
        }
    }
}
