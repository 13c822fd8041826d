/*
 * Lists login options as image cards in a list that is diffed by loginType, and reports focus and
 * clicks through the two callbacks given at construction. A full bind sets the icon, the label and
 * the listeners. A bind with a payload either reports an item as focused without moving focus, or
 * asks that card's content layout to take focus. A card that gains focus swaps its badge and icon
 * backgrounds and reports its item; losing focus restores both backgrounds.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources
import com.example.alletec.databinding.ImageCardItemBinding
import com.alletec.player.models.NewLoginOptionModel
import io.reactivex.rxjava3.disposables.Disposable

class NewTvLoginOptionAdapter(
  private val onFocus: (NewLoginOptionModel) -> Unit,
  private val onClick: (NewLoginOptionModel) -> Unit
) : ListAdapter<NewLoginOptionModel,
  NewTvLoginOptionAdapter.LoginOptionViewHolder>(DIFF_CALLBACK) {

  companion object {
    private const val PAYLOAD_FOCUS_ITEM = 20
    private const val PAYLOAD_REQUEST_FOCUS = 30

    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewLoginOptionModel>() {
      // Rows count as the same item when their loginType matches, so a new label or icon for the
      // same type rebinds the existing row.
      override fun areItemsTheSame(oldItem: NewLoginOptionModel, newItem: NewLoginOptionModel) = oldItem.loginType == newItem.loginType
      override fun areContentsTheSame(oldItem: NewLoginOptionModel, newItem: NewLoginOptionModel) = oldItem == newItem
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginOptionViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ImageCardItemBinding.inflate(inflater, parent, false)
    return LoginOptionViewHolder(binding)
  }

  override fun onBindViewHolder(holder: LoginOptionViewHolder, position: Int) {
    holder.bind(position, getItem(position))
  }

  override fun onBindViewHolder(holder: LoginOptionViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      // Every payload is handled in order; any value other than the two codes is ignored.
      payloads.forEach {
        when (it) {
          PAYLOAD_FOCUS_ITEM -> holder.dispatchFocus(position)
          PAYLOAD_REQUEST_FOCUS -> holder.requestItemFocus()
        }
      }
    }
  }

  override fun onViewRecycled(holder: LoginOptionViewHolder) {
    super.onViewRecycled(holder)
    // Releases any subscription held by the holder before it is reused for another item.
    holder.disposable?.dispose()
  }

  inner class LoginOptionViewHolder(
    val binding: ImageCardItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    var disposable: Disposable? = null

    fun bind(position: Int, newLoginOptionModel: NewLoginOptionModel) {
      binding.iconImage.setImageResource(newLoginOptionModel.icon)
      // The focus listener is on contentLayout, while the click listener is on root.
      binding.contentLayout.setOnFocusChangeListener(::onFocusChanged)
      binding.titleText?.text = newLoginOptionModel.label
      binding.root.setOnClickListener { onItemClick(newLoginOptionModel, it) }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
      if (hasFocus) {
        binding.badgeImage.setBackgroundResource(AppResources.DrawableRes.bg_login_option_focused)
        binding.iconImage.setBackgroundResource(android.R.color.transparent)
        // The position is read when focus changes, so the item reported matches where the holder
        // sits now.
        onFocus(getItem(absoluteAdapterPosition))
      } else {
        binding.badgeImage.setBackgroundResource(AppResources.DrawableRes.bg_login_option)
        binding.iconImage.setBackgroundResource(AppResources.DrawableRes.bg_login_option_icon)
      }
    }

    private fun onItemClick(model: NewLoginOptionModel, view: View) = onClick(model)

    /**
     * Reports the item at the payload's position without changing view focus.
     */
    fun dispatchFocus(position: Int) = onFocus(getItem(position))

    fun requestItemFocus() {
      binding.contentLayout.requestFocus()
    }
  }
}
