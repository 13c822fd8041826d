package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ItemCardBinding
import com.alletec.player.models.LanguageModel

class LanguageAdapter(
  private val selectable:Boolean,
  private val currentLanguage:String,
  private val languageList:ArrayList<LanguageModel>,
  private val onClick:(LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(){

  /**
   * A value of -1 means no item is selected yet. Binding sets it to the row whose code matches
   * currentLanguage.
   */
  var selectedPosition:Int =-1

  companion object {
    private const val PAYLOAD_SELECT = 100
    private const val PAYLOAD_UNSELECT = 200
  }

  /**
   * This method  performs the adapter inflater
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemCardBinding.inflate(inflater, parent, false)
    return LanguageViewHolder(binding)
  }

  /**
   * This method  calls when data assigns to list,in this particular method perform data operation.
   */
  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    val language = languageList[position]
    holder.bind(position, language)
  }

  /**
   * This method  performs the set selection.
   */
  fun updateSelection(newPosition: Int) {
    if (selectedPosition != newPosition) {
      val oldPos = selectedPosition
      selectedPosition = newPosition
      // The payloads let the three-argument onBindViewHolder only toggle the highlight instead of
      // rebinding the whole row.
      notifyItemChanged(oldPos, PAYLOAD_UNSELECT)
      notifyItemChanged(newPosition, PAYLOAD_SELECT)
    }
  }

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      // With no payload this falls through to a full bind through the two-argument overload.
      super.onBindViewHolder(holder, position,payloads)
    } else {
      // Only the first payload is inspected. Any other value leaves the row unchanged.
      val isSelect = payloads[0] == PAYLOAD_SELECT
      val isUnselect = payloads[0] == PAYLOAD_UNSELECT
      if (isSelect) {
        holder.setChecked(true)
      } else if (isUnselect) {
        holder.setChecked(false)
      }
    }
  }

  override fun getItemCount(): Int {
    return languageList.size
  }

  inner class LanguageViewHolder(
    val binding: ItemCardBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This method Bind the data into the card
     */
    fun bind(position: Int, languageModel: LanguageModel) {
      if (languageModel.languageCode == currentLanguage){
        // The current language's row is recorded here, so the first selection change also
        // unhighlights it.
        selectedPosition = position
        binding.container.isSelected = true
      }else{
        binding.container.isSelected = false
      }
      binding.container.isSelected = languageModel.languageCode == currentLanguage
      binding.labelView.text = languageModel.languageName
      binding.container.setOnClickListener(::onItemClick)
    }

    /**
     * This method  performs on item click and, when the adapter is selectable, moves the selection to the clicked item
     */
    private fun onItemClick(view: View) {
      // The position is read at click time, because the position passed to bind can be stale after
      // list changes.
      val updatedPosition = absoluteAdapterPosition
      val language = languageList[updatedPosition]
      onClick(language)
      // onClick always runs first. The highlight moves only when the adapter is selectable.
      if (selectable) updateSelection(updatedPosition)
    }

    /** This method  performs the set checked, in this particular method we highlight the item*/
    fun setChecked(value:Boolean){
      binding.container.isSelected = value

    }
  }
}
