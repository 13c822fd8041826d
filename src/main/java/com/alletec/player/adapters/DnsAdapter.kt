/*
 * Lists DNS entries by title and passes the tapped DnsModel to the click callback. The item is
 * looked up by the holder's current position when the click happens.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ConstraintTextBinding2
import com.dorvobex.purplesdk.sdkmodels.DnsModel

class DnsAdapter(private val dnsModels: List<DnsModel>, private val onClickListener: (DnsModel) -> Unit) : RecyclerView.Adapter<DnsAdapter.DnsHolder>() {
    
    private val tag = DnsAdapter::class.java.simpleName
    
    override fun getItemCount(): Int = dnsModels.size
    
    override fun onBindViewHolder(holder: DnsHolder, position: Int) = holder.bind(dnsModels[position])
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DnsHolder {
        val binding = ConstraintTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return DnsHolder(binding)
    }
    
    inner class DnsHolder(private val binding: ConstraintTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dnsModel: DnsModel) {
            // The row shows only the title from getMDnsTitle.
            binding.titleText.text = dnsModel.getMDnsTitle()
            
            binding.rootLayout.setOnClickListener {
                onClickListener(dnsModels[absoluteAdapterPosition])
            }
        }
    }
}
