package com.norvofen.noja360

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Title and options come in through the constructor rather than arguments, and the listener through
 * a setter, so a sheet the system recreates has none of them and closes itself.
 */
class SpinnerBottomSheet(
    var spinnerId: Int = 0,
    var title: String = "",
    var options: ArrayList<String> = ArrayList(),
    ) : BottomSheetDialogFragment(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.spinner_bottom_sheet, container)
        view.findViewById<TextView>(R.id.sheet_title).text = title
        val sheetList = view.findViewById<ListView>(R.id.sheet_list)
        val spinnerAdapter = SpinnerAdapter(inflater)
        sheetList.adapter = spinnerAdapter
        // The position reported to the listener indexes the options list, and the sheet closes
        // after each pick.
        sheetList.setOnItemClickListener { _, _, position, _ ->
            listener?.selesctedOption(spinnerId, position)
            dismiss()
        }

        return view
    }

    inner class SpinnerAdapter(var inflater: LayoutInflater) : BaseAdapter(){
        override fun getCount(): Int {
            return options.size
        }

        override fun getItem(position: Int): Any {
            return options[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            // Reuses recycled rows and inflates a fresh one only when none is offered.
            if(convertView == null)
                view =  inflater.inflate(R.layout.item_spinner_bottom_sheet, parent, false)

            view!!.findViewById<TextView>(R.id.option_title).text = getItem(position) as String

            return view
        }
    }

    interface OptionSelected{
        fun selesctedOption(id: Int, position: Int)
    }

    /**
     * Set before the sheet is shown; one shown without a listener closes at once.
     */
    var listener: OptionSelected? = null
    fun setSelectedOptionListener(listener: OptionSelected){
        this.listener = listener
    }
}
