/*
 * Loads the DejaVu Sans font from the app's assets once and applies it to each TextView under a
 * given view.
 */
package com.telvomex.proiditest.app

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class TypefaceTools(context: Context) {
    private val typeface = Typeface.createFromAsset(context.assets, "fonts/DejaVuSans.ttf")

    /**
     * Walks the tree depth-first: a TextView gets the font, a group recurses into each child, and
     * any other view is left alone.
     */
    fun setAllTextViewsTypeFace(view: View) {
        if (view is TextView) {
            view.typeface = typeface
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setAllTextViewsTypeFace(view.getChildAt(i))
            }
        }
    }
}
