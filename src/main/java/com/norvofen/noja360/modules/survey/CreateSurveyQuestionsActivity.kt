/*
 * Lets the user edit the questions of a survey passed in the intent. Questions are added from a
 * type picked in a bottom sheet, which arrives as an RxBus event. They can also be reordered by
 * dragging, duplicated or deleted, and each change is sent to SurveyViewModel from coroutines on
 * an IO scope. The adapter's items and survey.surveyQuestions are matched by uniqueId, which
 * prepSurveyData assigns fresh on load. That match is how edited copies get their server ids back
 * before a save. Saving from the menu asks for confirmation and then hands the work and the dialog
 * to updateSurveyResult.
 */
package com.norvofen.noja360.modules.survey

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norvofen.noja360.R
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.ActivityNewSurveyQuestionBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.SurveyType
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.LastModifiedSurveyOption
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.SurveyData
import com.norvofen.noja360.models.SurveyQuestionModel
import com.norvofen.noja360.models.SurveyQuestionOption
import com.norvofen.noja360.modules.survey.adapters.NewSurveyQuestionsAdapter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

class CreateSurveyQuestionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewSurveyQuestionBinding
    lateinit var surveyRecycler: RecyclerView
    lateinit var survey: Survey
    lateinit var surveyTypesBottomSheet: SurveyTypesBottomSheet
    var adapter: NewSurveyQuestionsAdapter = NewSurveyQuestionsAdapter()
    /**
     * Assigned in onCreate on Dispatchers.IO; saves and deletes are launched here, and results
     * that touch the UI are switched back to Main.
     */
    lateinit var couroutinScope: CoroutineScope
    val surveyViewModel: SurveyViewModel by viewModel()
    lateinit var sessionManager: SessionManager
    /**
     * Subscription to SurveyTypeSelectedEvent, made in onCreate and disposed in onDestroy.
     */
    lateinit var disposable: Disposable
    // Lets the questions be reordered by dragging
    private val itemTouchHelper: ItemTouchHelper by lazy {
        // Drag directions are UP and DOWN, and swipe directions are 0, so rows can only be moved,
        // never swiped away.
        val callback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val questionsAdapter = recyclerView.adapter as NewSurveyQuestionsAdapter
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Called once per step of a drag, so a long drag moves one slot at a time:
                // dragging row 0 to row 2 swaps (0,1) and then (1,2). Only the adapter's list
                // changes here; the questions' index fields and survey.surveyQuestions are left as
                // they were.
                Collections.swap(questionsAdapter.items, from, to)
                questionsAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        ItemTouchHelper(callback)
    }
    /**
     * These two track the last edited question and option; delete clears them when the question
     * they belong to is removed.
     */
    var lastModifiedQuestion: SurveyQuestionModel? = null
    var lastModifiedQuestionOption: LastModifiedSurveyOption? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSurveyQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        surveyRecycler = binding.remindersRecycler
        surveyRecycler.layoutManager = LinearLayoutManager(applicationContext)
        surveyRecycler.adapter = adapter
        itemTouchHelper.attachToRecyclerView(surveyRecycler)
        couroutinScope = CoroutineScope(Dispatchers.IO)
        // Created here, on the main thread: the saves below reach it from IO coroutines, where a
        // view model cannot be created.
        surveyViewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        sessionManager = SessionManager(this)
        if(intent?.extras != null){
            // survey is assigned only here, from the serialized "data" extra.
            survey = intent.getSerializableExtra("data") as Survey
            binding.surveyTitle.setText(survey.title)
            binding.surveyDesc.setText(survey.description)
            prepSurveyData()

        }
        binding.addQuestionBtn.setOnClickListener {
            // Each tap builds a new sheet. The chosen type comes back through the RxBus
            // subscription below, not as a return value.
            surveyTypesBottomSheet = SurveyTypesBottomSheet(this)
        }
        disposable =  RxBus.listen(RxEvent.SurveyTypeSelectedEvent::class.java).subscribe {
            // A new question has no id, so it counts as unsaved. Its index is one past the current
            // count, so with 3 rows it gets index 4.
            val newQuestion = SurveyQuestionModel(
                id = null,
                index = adapter.itemCount + 1,
                surveyId =  survey.id,
                title = "",
                type = null,
                typeName = null,
                options = ArrayList(),
                uniqueId = Utility.generateUniqueId()
            )
            // Type codes are yes/no 1, multiple choice 2, rating 3 and short text 4. Code 2 is the
            // one prepSurveyData and duplicateQuestion treat as having an optionsMap.
            when(it.type){
                SurveyType.YES_NO ->  {
                    newQuestion.typeName = SurveyType.YES_NO.type
                    newQuestion.type = 1
                }
                SurveyType.MULTIPLE_CHOICE ->{
                    newQuestion.type = 2
                    newQuestion.typeName = SurveyType.MULTIPLE_CHOICE.type
                }
                SurveyType.RATING_SCORE -> {
                    newQuestion.type = 3
                    newQuestion.typeName = SurveyType.RATING_SCORE.type
                }
                SurveyType.SHORT_TEXT -> {
                    newQuestion.type = 4
                    newQuestion.typeName = SurveyType.SHORT_TEXT.type
                }
            }
            adapter.addItem(newQuestion, null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save item only opens saveLastModified's confirm dialog; every other item, such as
        // home, goes to super.
        return if (item.itemId == R.id.action_survey_save) {
            saveLastModified()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_add_survey_questions,menu)
        return true
    }

    /**
     * Gives each loaded question a new uniqueId. For multiple-choice questions (type 2) it does
     * the same for each option and rebuilds optionsMap keyed by those ids, in the options' order.
     * A null list becomes an empty one, so later code can add to it.
     */
    fun prepSurveyData(){
        if(survey.surveyQuestions != null){
            survey.surveyQuestions.forEach{
                it.uniqueId = Utility.generateUniqueId()
                if(it.type != null && it.type == 2){
                    it.optionsMap = LinkedHashMap()
                    it.options.forEach { option ->
                        option.uniqueId = Utility.generateUniqueId()
                        it.optionsMap[option.uniqueId] = option
                    }
                }
            }
        }else{
            survey.surveyQuestions = ArrayList()
        }
    }

    fun delete(question: SurveyQuestionModel, option: SurveyQuestionOption?){
        // A null option means the whole question is being deleted.
        val deletingQuestion = (option == null)
        // A question whose id is null or 0 has never been saved, so it is removed locally with no
        // dialog. The first row with a matching uniqueId is dropped, and any tracked last-modified
        // question or option that belongs to it is cleared. Saved questions and every option go
        // through the confirm dialog below.
        if(deletingQuestion
            && (question.id == null || question.id == 0)
        ){

            adapter.items.let{
                var index = 0
                for (value in it) {
                    if(value.uniqueId == question.uniqueId){
                        it.removeAt(index)
                        break
                    }
                    index ++
                }
                adapter.updateItems(it)
            }
            if (lastModifiedQuestion?.uniqueId == question.uniqueId) lastModifiedQuestion = null
            if (lastModifiedQuestionOption?.questionModel?.uniqueId == question.uniqueId) lastModifiedQuestionOption = null
            return
        }
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#A5DC86")
            titleText = if(deletingQuestion) "Delete Question" else "Delete Option"
            contentText = "Are you sure you want to delete this?"
            setCancelable(false)
            // On confirm the dialog turns into a progress dialog and stays open. The delete runs
            // on IO and receives the dialog (it), so the delete helper can close it. The option!!
            // holds because this branch is reached only when option was not null.
            setConfirmClickListener {
                showCancelButton(false)
                titleText = "Deleting"
                contentText = "This might take a while please be patient"
                changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                couroutinScope.launch {
                    if(deletingQuestion){
                        deleteSurveyQuestion(question,it)
                    }else{
                        deleteSurveyQuestionOption(question,option!!,it)
                    }
                }
            }
            setConfirmText("Yes")
            setCancelText("No")
        }.show()
    }

    fun duplicateQuestion(question: SurveyQuestionModel){
        // The copy has no id, so it counts as a new question, and is saved as one; its options
        // are copies too, so the original is left as it was.
        val copy = question.copy(id = null, uniqueId = Utility.generateUniqueId(), optionsMap = LinkedHashMap())
        adapter.items.let{
            // Copied options get id 0, which updateOptionIdIfExist treats as unsaved. optionsMap
            // is filled only for type 2 with at least one option.
            copy.options = question.options.map { it.copy(id = 0, uniqueId = Utility.generateUniqueId()) }.toMutableList()
            if(copy.type != null && copy.type == 2 && copy.options.isNotEmpty()){
                copy.options.forEach { option ->
                    copy.optionsMap[option.uniqueId] = option
                }
            }
            // Inserts the copy right after the matching question
            var index = 0
            // index is increased before the check, so it ends one past the match: a match at row 0
            // inserts the copy at row 1. If no row matches, nothing is inserted, though the copy
            // is still sent to modifySurveyQuestion below.
            for (value in it) {
                index ++
                if(value.uniqueId == question.uniqueId){
                    adapter.addItem(copy,index)
                    break
                }
            }
        }
        // The copy is saved at once. Its fresh uniqueId matches nothing in survey.surveyQuestions,
        // so it is sent without an id.
        modifySurveyQuestion(copy)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        // Starts a drag on the given row through the same helper, so a drag can begin from code.
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * An id above 0 counts as saved and is returned unchanged. Otherwise the id is copied from the
     * first survey.surveyQuestions entry with the same uniqueId, and that id may itself be null.
     * For example, a row with id null whose uniqueId matches a stored entry with id 12 gets 12.
     * The passed object is changed in place and returned.
     */
    fun updateQuestionIdIfExist(question: SurveyQuestionModel): SurveyQuestionModel{
        if(question.id != null && question.id!! > 0) {
            return question
        }
        survey.surveyQuestions?.let { questions ->
            for (item in questions) {
                if(item.uniqueId == question.uniqueId){
                    question.id = item.id
                    break
                }
            }
        }
        return question
    }

    fun updateOptionIdIfExist(option: SurveyQuestionOption,question: SurveyQuestionModel): SurveyQuestionOption{
        // Same rule as for questions, but the match is looked up in the question's own options. A
        // match whose id is 0 leaves the option at 0.
        if(option.id > 0){
            return option
        }
        for (item in question.options) {
            if(option.uniqueId == item.uniqueId){
                option.id= item.id
                break
            }
        }
        return option
    }

    fun modifySurveyQuestion(quest: SurveyQuestionModel){
        // The id is resolved on the calling thread before launch. The request runs on IO, and its
        // result goes to modifySurveyQuestionResult on Main.
        val question = updateQuestionIdIfExist(quest)
        couroutinScope.launch {
            val result = surveyViewModel.modifySurveyQuestion(question)
            withContext(Dispatchers.Main){
                modifySurveyQuestionResult(result,this@CreateSurveyQuestionsActivity,question)
            }
        }
    }

    fun modifySurveyQuestionOption(quest: SurveyQuestionModel, optn: SurveyQuestionOption){
        // The question is resolved first, so the option lookup and the request both use its
        // recovered id.
        val question = updateQuestionIdIfExist(quest)
        val option = updateOptionIdIfExist(optn,question)
        couroutinScope.launch {
            val result = surveyViewModel.modifySurveyQuestionOption(option,question)
             withContext(Dispatchers.Main){
                 modifySurveyQuestionOptionResult(result,option,question,this@CreateSurveyQuestionsActivity)
            }
        }
    }

    fun replaceQuestionInSurveyData(question: SurveyQuestionModel){
        // Every entry with a matching uniqueId is replaced in place; a question with no match is
        // not added. It is appended only when the list is null or empty, and then it becomes the
        // only entry.
        if(survey.surveyQuestions != null && survey.surveyQuestions.isNotEmpty() ){
            survey.surveyQuestions.forEachIndexed { index, it ->
                if(question.uniqueId == it.uniqueId){
                    survey.surveyQuestions[index] = question
                }
            }
        }else{
            survey.surveyQuestions = ArrayList()
            survey.surveyQuestions.add(question)
        }
    }

    internal fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including right after onCreate, so the rows shown are whatever
        // survey.surveyQuestions holds then. The isInitialized check covers launches without
        // extras.
        if(::survey.isInitialized && survey.surveyQuestions != null){
            adapter.updateItems(survey.surveyQuestions)
        }
    }

    override fun onDestroy() {
        // Disposed before super, so no type event reaches this activity once it is being
        // destroyed.
        disposable.dispose()
        super.onDestroy()
    }

    fun saveLastModified() {
        // Confirm turns this into a progress dialog and launches updateSurveyResult on IO, passing
        // the dialog so it can be closed there.
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#A5DC86")
            titleText = "Done"
            contentText = "Are you sure you want to save the questions and quit"
            setCancelable(false)
            setConfirmText("Yes")
            setCancelText("No")
            show()
            setConfirmClickListener {
                showCancelButton(false)
                titleText = "Updating"
                contentText = "This might take a while please be patient"
                changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                couroutinScope.launch {
                    updateSurveyResult(this@CreateSurveyQuestionsActivity,it)
                }
            }
        }
    }

    fun updateSurvey(){
        // Copies the title and description fields into survey and sends it. On success it
        // publishes SurveyModifiedEvent with the returned survey. A null body, data or survey
        // skips the event, and a failed response publishes nothing.
        couroutinScope.launch {
            survey.title =  binding.surveyTitle.text.toString()
            survey.description =  binding.surveyDesc.text.toString()
            var response = surveyViewModel.updateSurvey(survey)
            if(response.isSuccessful){
                val baseModel: BaseModel<SurveyData>? = response.body()
                baseModel?.let {
                    it.data?.let {
                        it.survey?.let {
                            RxBus.publish(RxEvent.SurveyModifiedEvent(it))
                        }
                    }
                }
            }
        }

    }
}
