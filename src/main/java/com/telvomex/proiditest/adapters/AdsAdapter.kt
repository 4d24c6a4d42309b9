/*
 * Feeds a list view from the ads kept in prefs and shows each entry's name as one text row. It
 * keeps no copy of its own and asks prefs again on each count and item lookup.
 */
package com.telvomex.proiditest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.telvomex.proiditest.R
import com.telvomex.proiditest.app.prefs

class AdsAdapter(private val context: Context) : BaseAdapter() {
    /**
     * Call after the stored ads change so the list asks for its count and rows again.
     */
    fun refreshAds() = notifyDataSetChanged()

    override fun getCount() = prefs.getAds().size

    override fun getItem(position: Int) = prefs.getAds()[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given; the cast requires item_ad's root to be a
        // TextView.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false)
        (view as TextView).text = getItem(position).name
        return view
    }
}
