/*
 * Supplies a login screen whose whole view is one empty TextView built in code from the host
 * activity, with no layout inflated.
 */
package com.norvofen.noja360.modules.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class LoginScreenFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = TextView(activity)
        return textView
    }
}
