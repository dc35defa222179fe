/*
 * Binds a fixed list of FAQ entries. The list is read at construction and the adapter is never
 * notified of changes, so new FAQs need a new adapter, as MembershipBenefitContentFragment creates
 * on each update.
 */
package com.tormerio.android.activities.tabs.accounts.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.android.databinding.ItemFaqBinding
import com.tormerio.android.models.memberships.Faq

/** Membership questions with their answers. */
class FaqAdapter(private val faqs: List<Faq>) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = faqs.size

    /**
     * Question and answer come from the same entry, so each row pairs them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.questionTextView.text = faqs[position].question
        holder.binding.answerTextView.text = faqs[position].answer
    }
}
