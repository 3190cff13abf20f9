/*
 * Shows a dialog that creates a new customer group, or edits the one passed in, and reports the
 * outcome through a Boolean callback. On submit it reads the name and description fields, swaps
 * the button for a progress bar and asks the shared CustomersListViewModel to create or update the
 * group. The view model's onGroupCreated or onGroupUpdated results then invoke the callback and
 * close the dialog. The submitted flag is set on submit and gates both observers, so only results
 * that follow this dialog's own request are acted on.
 */
package com.norvofen.noja360.modules.customers.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.GroupDialogCreateBinding
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The callback is taken through the constructor; a dialog the system recreates has none and closes
 * itself.
 */
class DialogCreateGroup(
    val group: Group? = null) : DialogFragment() {
    /**
     * Set only by the secondary constructor. Reading it before then throws, which is why onCreate
     * checks it first.
     */
    lateinit var callback: (Boolean) -> Unit

    constructor(group: Group? = null, callback: (Boolean) -> Unit) : this(group) {
        this.callback = callback
    }

    private var _binding: GroupDialogCreateBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so create and update results can also arrive from other
     * screens that share it.
     */
    val viewModel: CustomersListViewModel by sharedViewModel()
    /** Results only count once this dialog has sent a request; earlier ones are a previous dialog's. */
    private var submitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::callback.isInitialized) dismiss()
        viewModel.onGroupCreated.observe(this, {
            if (!submitted) return@observe
            callback.invoke(it)
            dialog?.dismiss()
        })
        viewModel.onGroupUpdated.observe(this, {
            if (!submitted) return@observe
            callback.invoke(it)
            dialog?.dismiss()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            // Inflated without a parent because the AlertDialog supplies its own container through
            // setView.
            var view = inflater.inflate(R.layout.group_dialog_create,null)
            _binding = GroupDialogCreateBinding.bind(view)
            binding.progressBar.visibility = View.GONE
            group?.let {
                binding.etGroupName.setText(group.name)
                binding.etGroupDescription.setText(group.description)
                binding.buttonCreateGroup.text = "Update Group"
            }
            // The button label tells whether an existing group is being edited
            binding.buttonCreateGroup.setOnClickListener {
                if (binding.buttonCreateGroup.text == "Update Group") updateGroup() else createGroup()
            }
            builder.setView(view)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun updateGroup(){
        val name = dialog?.findViewById<EditText>(R.id.etGroupName)
        val description = dialog?.findViewById<EditText>(R.id.etGroupDescription)
        name?.let {
            // An empty name sends nothing and leaves the button showing. A name of only spaces
            // still passes this check.
            if (it.text.toString().isNotEmpty()){
                toggleLoading()
                viewModel.updateGroup(
                    group?.id.toString(),
                    it.text.toString(),
                    description?.text.toString()
                )
            }
        }
    }

    private fun createGroup(){
        val name = dialog?.findViewById<EditText>(R.id.etGroupName)
        val description = dialog?.findViewById<EditText>(R.id.etGroupDescription)
        name?.let {
            if (it.text.toString().isNotEmpty()){
                toggleLoading()
                viewModel.createGroup(
                    it.text.toString(),
                    description?.text.toString()
                )
            }
        }
    }
    /**
     * Flips the progress bar and the button from their current visibility. A submit calls this
     * once, so the spinner stays shown and the button hidden until the dialog closes.
     */
    private fun toggleLoading(){
        submitted = true
        val progress = dialog?.findViewById<ProgressBar>(R.id.progressBar)
        val button  = dialog?.findViewById<Button>(R.id.buttonCreateGroup)

        if (progress != null && button != null){
            if (progress.visibility == View.GONE) {
                progress.visibility = View.VISIBLE
                button.visibility = View.GONE
            } else {
                progress.visibility = View.GONE
                button.visibility = View.VISIBLE
            }
        }
    }
    companion object {
       fun getTAG(): String {
            return TAG
        }
        private const val TAG =  "DialogCreateGroup"
    }
}
