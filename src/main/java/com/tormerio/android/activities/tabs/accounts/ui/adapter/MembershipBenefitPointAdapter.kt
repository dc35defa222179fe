/*
 * Shows a fixed list of benefit points, each beside its 1-based place in the list. Nothing
 * notifies the adapter of changes, so the owner swaps in a new adapter when the points change.
 */
package com.tormerio.android.activities.tabs.accounts.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.android.databinding.ItemInformationBinding
import com.tormerio.android.models.memberships.MembershipBenefitPoint

/** Numbered lines of what a tier gives. */
class MembershipBenefitPointAdapter(private val points: List<MembershipBenefitPoint>) :
    RecyclerView.Adapter<MembershipBenefitPointAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemInformationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = points.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The number comes from the position, not from the point, so the third row reads "3"
        // whatever the point's own data holds.
        holder.binding.numberTextView.text = "${position + 1}"
        holder.binding.infoTextView.text = points[position].description
    }
}
