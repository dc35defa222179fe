package com.tormerio.android.activities.notifications.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melmevik.core.database.models.notifications.Notification
import com.tormerio.android.R
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.ItemNotificationBinding

/**
 * Displays notifications in a list and reports taps through the callback; DiffCallback works out
 * the changes between submitted lists.
 */
class NotificationIndexAdapter(
    private val callback: NotificationIndexCallback
) :
    ListAdapter<Notification, NotificationIndexAdapter.ViewHolder>(
        DiffCallback()
    ) {
    class ViewHolder(
        val binding: ItemNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visual property is set in both branches because view holders are recycled, so
         * nothing from an earlier notification carries over.
         */
        fun bind(notification: Notification, callback: NotificationIndexCallback) {
            binding.apply {
                // When there is no creation date, the date text is cleared.
                notificationDateTextView.text = notification.created?.toDisplayString("dd MMM yyyy")
                notificationTitleTextView.text = notification.title
                if (notification.isRead) {
                    notificationIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_notification_disabled
                        )
                    )
                    notificationDateTextView.setTextColor((ContextCompat.getColor(itemView.context, R.color.tims_lightest_brown)))
                    notificationTitleTextView.setTextColor((ContextCompat.getColor(itemView.context, R.color.tims_lightest_brown)))
                } else {
                    notificationIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_notification_with_badge
                        )
                    )
                    notificationDateTextView.setTextColor((ContextCompat.getColor(itemView.context, R.color.tims_light_brown)))
                    notificationTitleTextView.setTextColor((ContextCompat.getColor(itemView.context, R.color.tims_brown)))
                }

                notificationIcon.isEnabled = notification.isRead

                // The listener is replaced on every bind, so a recycled row always reports its
                // current notification.
                root.setOnClickListener {
                    callback.onClick(notification)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = ItemNotificationBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = getItem(position)
        holder.bind(notification, callback)
    }

    /**
     * Both checks compare the same fields. A change in any of them, including isRead, makes the
     * rows count as different items, so the list shows a removal plus an insertion rather than an
     * in-place update.
     */
    class DiffCallback : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return (oldItem.id == newItem.id && oldItem.created == newItem.created
                    && oldItem.title == newItem.title && oldItem.body == newItem.body
                    && oldItem.image == newItem.image && oldItem.isRead == newItem.isRead)
        }

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return (oldItem.id == newItem.id && oldItem.created == newItem.created
                    && oldItem.title == newItem.title && oldItem.body == newItem.body
                    && oldItem.image == newItem.image && oldItem.isRead == newItem.isRead)
        }
    }

    fun interface NotificationIndexCallback {
        fun onClick(notification: Notification)
    }
}
