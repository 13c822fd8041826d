/*
 * Shows text menu entries in a RecyclerView and reports each tap by the row's adapter position
 * rather than by its title, so the caller maps the index back to menuList itself.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ConstraintTextBinding

class MenuAdapter(
    private val menuList: List<String>,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val tag = MenuAdapter::class.java.simpleName

    override fun getItemCount(): Int = menuList.size
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(menuList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuViewHolder = MenuViewHolder(
        ConstraintTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    inner class MenuViewHolder(private val binding: ConstraintTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.titleText.text = title

            binding.rootLayout.setOnClickListener {
                // The position is read when the tap happens, so it matches the row's current place
                // in menuList.
                onClickListener(absoluteAdapterPosition)
            }
        }
    }
}
