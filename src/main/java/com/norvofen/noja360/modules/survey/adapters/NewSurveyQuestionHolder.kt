package com.norvofen.noja360.modules.survey.adapters

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.AddSurveyMultiChoiceBinding
import com.norvofen.noja360.databinding.AddSurveyOptionItemBinding
import com.norvofen.noja360.databinding.AddSurveyRatingScaleBinding
import com.norvofen.noja360.databinding.AddSurveyShortTextBinding
import com.norvofen.noja360.databinding.AddSurveyYesNoBinding
import com.norvofen.noja360.models.LastModifiedSurveyOption
import com.norvofen.noja360.models.SurveyQuestionModel
import com.norvofen.noja360.models.SurveyQuestionOption
import com.norvofen.noja360.modules.survey.CreateSurveyQuestionsActivity

/**
 * One holder class serves all four question layouts. The view type decides only which layout is
 * inflated.
 *
 * A typed question or option is kept in the activity as the last modified one and saved when its
 * field loses focus (or by "Done"); a long press on the question number starts dragging it.
 */
class NewSurveyQuestionHolder(view: View) : BaseViewHolder<SurveyQuestionModel>(view) {
    private val activity get() = itemView.context as CreateSurveyQuestionsActivity
    private var titleWatcher: TextWatcher? = null

    override fun bindViewData(model: SurveyQuestionModel) {
        this.model = model
        // The same view types as NewSurveyQuestionsAdapter: 1 yes/no, 3 rating, 4 short text,
        // anything else multiple choice.
        when (itemViewType) {
            1 -> AddSurveyYesNoBinding.bind(itemView).apply {
                bindQuestion(model, yesNoQuestionIndex, yesNoQuest, ynDelete, ynDuplicate)
            }
            3 -> AddSurveyRatingScaleBinding.bind(itemView).apply {
                bindQuestion(model, ratingQuestionIndex, ratingQuest, rsDelete, rsDuplicate)
            }
            4 -> AddSurveyShortTextBinding.bind(itemView).apply {
                bindQuestion(model, shortTextQuestionIndex, shortTextQuest, stDelete, stDuplicate)
            }
            else -> AddSurveyMultiChoiceBinding.bind(itemView).apply {
                bindQuestion(model, mcQuestionIndex, mcQuest, mcDelete, mcDuplicate)
                optionsContainer.removeAllViews()
                model.options.forEach { addOptionRow(model, it, optionsContainer) }
                btnAddOption.setOnClickListener { addOption(model, optionsContainer) }
            }
        }
    }

    private fun bindQuestion(
        model: SurveyQuestionModel,
        index: TextView,
        quest: EditText,
        delete: View,
        duplicate: View
    ) {
        index.text = "${adapterPosition + 1}."
        index.setOnLongClickListener {
            activity.startDragging(this)
            true
        }
        // The old watcher goes first, so filling in this question is not taken as an edit.
        titleWatcher?.let { quest.removeTextChangedListener(it) }
        quest.setText(model.title)
        titleWatcher = quest.doAfterTextChanged {
            model.title = it.toString()
            activity.lastModifiedQuestion = model
        }
        quest.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) saveQuestion(model) }
        delete.setOnClickListener { activity.delete(model, null) }
        duplicate.setOnClickListener {
            saveQuestion(model)
            activity.duplicateQuestion(model)
        }
    }

    private fun saveQuestion(model: SurveyQuestionModel) {
        if (activity.lastModifiedQuestion === model) {
            activity.lastModifiedQuestion = null
            if (!model.title.isNullOrBlank()) activity.modifySurveyQuestion(model)
        }
    }

    private fun addOptionRow(model: SurveyQuestionModel, option: SurveyQuestionOption, container: LinearLayout): EditText {
        val row = AddSurveyOptionItemBinding.inflate(LayoutInflater.from(itemView.context), container, true)
        row.optionText.setText(option.option)
        row.optionText.doAfterTextChanged {
            option.option = it.toString()
            // A new option joins its question once it has text, so a blank one is never sent.
            if (model.options.none { o -> o === option }) {
                model.options.add(option)
                model.optionsMap[option.uniqueId] = option
            }
            activity.lastModifiedQuestionOption = LastModifiedSurveyOption(option, model)
        }
        row.optionText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) saveOption(model, option) }
        row.optionDelete.setOnClickListener { activity.delete(model, option) }
        return row.optionText
    }

    private fun saveOption(model: SurveyQuestionModel, option: SurveyQuestionOption) {
        if (activity.lastModifiedQuestionOption?.option === option) {
            activity.lastModifiedQuestionOption = null
            if (option.option.isBlank()) return
            // An option is added under a saved question; an unsaved one is saved with its
            // options instead.
            if (activity.updateQuestionIdIfExist(model).id == null) activity.modifySurveyQuestion(model)
            else activity.modifySurveyQuestionOption(model, option)
        }
    }

    private fun addOption(model: SurveyQuestionModel, container: LinearLayout) {
        val option = SurveyQuestionOption(option = "", index = model.options.size + 1)
        addOptionRow(model, option, container).requestFocus()
    }
}
