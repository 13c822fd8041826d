/*
 * Shows each time zone entry as one text row and reports the tapped entry to onClickListener. The
 * list is kept as it was given, and the adapter sends no change notifications.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ConstraintTextBinding2
import com.alletec.player.models.SpinnerModel

class TimeZoneAdapter(
    private val timeZoneList: List<SpinnerModel>,
    private val onClickListener: (SpinnerModel) -> Unit
) : RecyclerView.Adapter<TimeZoneAdapter.TimeZoneHolder>() {

    //region adapter methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneHolder {
        val view =
            ConstraintTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeZoneHolder(view)
    }

    override fun onBindViewHolder(holder: TimeZoneHolder, position: Int) {
        holder.bind(timeZoneList[position])
    }

    override fun getItemCount(): Int = timeZoneList.size
    //endregion

    //region view holder
    inner class TimeZoneHolder(private val binding: ConstraintTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(spinnerModel: SpinnerModel) {
            // Shown as GmtName and Gmttime joined by a hyphen.
            binding.titleText.text = "${spinnerModel.GmtName}-${spinnerModel.Gmttime}"
            // The entry is looked up by absoluteAdapterPosition when the click happens rather than
            // captured at bind, so it follows the row's current place in the adapter.
            binding.rootLayout.setOnClickListener {
                onClickListener(timeZoneList[absoluteAdapterPosition])
            }
        }
    }
    //endregion
}
