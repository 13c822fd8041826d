/*
 * Holds small helpers for hiding the soft keyboard, validating email text, setting up leanback
 * grid views and serialising objects to JSON. The grid helpers check KeyboardHelper's
 * mobile-layout flag: on mobile layouts they install a RecyclerView layout manager, and otherwise
 * they keep the leanback grid and set its row or column count.
 */
package com.alletec.player.extensions

import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.alletec.player.utils.KeyboardHelper

fun Activity.hideKeyboard() {
    // When nothing has focus, a new View is passed so that the call still has a view to take a
    // window token from.
    this.hideSoftInput(this.currentFocus ?: View(this))
}

fun Context.hideSoftInput(view: View) {
    val hideInput = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    hideInput.hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Outside the mobile layout, the leanback grid keeps its own layout manager and is limited to one
 * row.
 */
fun HorizontalGridView.setupHorizontalGrid() {
    // Mobile layout uses a plain RecyclerView layout manager instead of the leanback grid
    if (KeyboardHelper.Companion.getInstance().isMobileLayout()) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    } else {
        setNumRows(1)
    }
}

fun VerticalGridView.setupVerticalGrid(columns: Int = 1) {
    if (KeyboardHelper.Companion.getInstance().isMobileLayout()) {
        // One column uses a vertical list; more columns use a GridLayoutManager with that span
        // count.
        if (columns == 1) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            layoutManager = GridLayoutManager(context, columns, LinearLayoutManager.VERTICAL, false)
        }
    } else {
        setNumColumns(columns)
    }
}

fun <T> toJson2(data: T): String {
    // A new Gson instance with default settings is created on each call.
    val gson = Gson()
    return gson.toJson(data)
}
