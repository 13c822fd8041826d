/*
 * Lists VPN locations as tappable text rows and hands the chosen VPN to onVpnSelect. Each row's
 * label is built from the entry's country and city fields.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ConstraintTextBinding2
import com.dorvobex.purplesdk.sdkmodels.VPN

class VpnAdapter(
    private val vpnList: ArrayList<VPN>,
    private val onVpnSelect: (VPN) -> Unit
) : RecyclerView.Adapter<VpnAdapter.VpnHolder>() {

    inner class VpnHolder(private val binding: ConstraintTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(vpn: VPN) {
            // A country "Spain" and city "Madrid" produce the label "Spain (Madrid)".
            binding.titleText.text = "${vpn.country} (${vpn.city})"
            // The entry is read again at tap time from absoluteAdapterPosition, so the row's
            // current item is passed rather than the one it was first bound to.
            binding.rootLayout.setOnClickListener { onVpnSelect(vpnList[absoluteAdapterPosition]) }
        }
    }

    override fun getItemCount(): Int = vpnList.size

    override fun onBindViewHolder(holder: VpnHolder, position: Int) {
        val vpn = vpnList[position]
        holder.bind(vpn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpnHolder {
        val inflater = ConstraintTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return VpnHolder(inflater)
    }
}
