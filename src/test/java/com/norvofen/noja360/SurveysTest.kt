/*
 * Exercises the survey feature on the running app. Surveys, customers, groups and sends are seeded
 * through direct API calls. Tests then open MainActivity's surveys tab and act on a survey through
 * its row's action sheet. Under Robolectric a started activity is only recorded, so the Intent
 * that sheet starts is launched by the test in its own ActivityScenario. The question editor is
 * driven through its cards, typed fields, menu and alerts. The server's copy is then read back to
 * check titles, types, options and order. The steps run in a set order: openSurveys, then
 * surveyAction, then launching the returned Intent.
 */
package com.norvofen.noja360

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.norvofen.noja360.modules.survey.CreateSurveyQuestionsActivity
import com.norvofen.noja360.modules.survey.NewSurveyDialog
import com.norvofen.noja360.modules.survey.SurveyBottomSheet
import com.norvofen.noja360.modules.survey.SurveyItemBottomSheet
import com.norvofen.noja360.modules.survey.SurveyListFragment
import com.norvofen.noja360.modules.survey.SurveyResponseActivity
import com.norvofen.noja360.modules.survey.share.ShareSurveyActivity
import com.norvofen.noja360.modules.survey.share.fragments.SelectCustomerFragment
import com.norvofen.noja360.modules.survey.share.fragments.ShareGroupFragment
import com.norvofen.noja360.modules.survey_template.SurveyTemplateActivity
import com.norvofen.noja360.modules.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveysTest : EngageTest() {

    /**
     * [questions] is raw JSON inserted as is, an empty array by default. The new survey's id comes
     * back from data.survey.id.
     */
    private fun survey(token: String, title: String, questions: String = "[]"): Int =
        call("POST", "survey", """{"title":"$title","description":"About $title","surveyQuestions":$questions}""", token)["data"]
            .asJsonObject["survey"].asJsonObject["id"].asInt

    /**
     * Lists the surveys of the user held by the session manager, so a login must come first.
     */
    private fun surveys(token: String): List<JsonObject> =
        call("GET", "survey/user/${BaseApplication.sessionManager.user.id}", token = token)["data"].asJsonObject["surveys"].asJsonArray.map { it.asJsonObject }

    private fun questions(token: String, id: Int): List<JsonObject> =
        call("GET", "survey/$id", token = token)["data"].asJsonObject["survey"].asJsonObject["surveyQuestions"].asJsonArray.map { it.asJsonObject }

    private fun MainActivity.openSurveys(): SurveyListFragment {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.surveyListFragment
        // await is typed by the return type, so it waits for a SurveyListFragment.
        return await()
    }

    /** Taps the survey's row and then [action] in its sheet; returns the screen the app asks for. */
    private fun MainActivity.surveyAction(title: String, action: Int): Intent? {
        row(openSurveys().requireView(), title).performClick()
        val sheet = await<SurveyItemBottomSheet>()
        sheet.view(action).performClick()
        // Waiting for the sheet to be removed means its action has run before the started Intent
        // is read.
        waitUntil { !sheet.isAdded }
        // nextStartedActivity takes the recorded Intent off the queue, so each call sees only what
        // was started since the last one. It is null when nothing was started.
        return shadowOf(this).nextStartedActivity
    }

    private fun editor(title: String): ActivityScenario<CreateSurveyQuestionsActivity> {
        lateinit var intent: Intent
        // The Intent comes from the list's edit action, so it carries the survey exactly as the
        // app passes it. The editor is then launched in a scenario of its own.
        launchMain().onActivity { intent = it.surveyAction(title, R.id.edit_survey_con)!! }
        return ActivityScenario.launch(intent)
    }

    private val CreateSurveyQuestionsActivity.list get() = findViewById<RecyclerView>(R.id.reminders_recycler)

    private fun CreateSurveyQuestionsActivity.question(position: Int): View {
        // A RecyclerView has holders only for laid-out positions, so the card is scrolled into
        // view and awaited before it is read.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun CreateSurveyQuestionsActivity.addQuestion(kind: Int) {
        findViewById<View>(R.id.add_question_btn).performClick()
        // [kind] is the id of the question-type option in the dialog that the add button opens.
        latestDialog().findViewById<View>(kind).performClick()
        waitUntil { true }
    }

    /** Taps into the field (the field before it loses focus, which saves it) and types. */
    private fun EditText.enter(text: String) {
        requestFocus()
        setText(text)
        waitUntil { true }
    }

    private fun CreateSurveyQuestionsActivity.save() {
        // Saving goes through the menu item, then accepts the "Done" alert that follows.
        shadowOf(this).clickMenuItem(R.id.action_survey_save)
        confirmAlert("Done")
    }

    @Test
    fun aSurveyIsCreatedFromTheSurveysTab() {
        val token = loggedInOwner()
        launchMain().onActivity { main ->
            val list = main.openSurveys()
            list.requireView().findViewById<View>(R.id.create_survey_feedback).performClick()
            awaitFragment<SurveyBottomSheet> { list.childFragmentManager }.view(R.id.create_new_survey).performClick()
            val dialog = awaitFragment<NewSurveyDialog> { list.childFragmentManager }
            dialog.view(R.id.create_survey_title).findViewById<EditText>(R.id.edit_text_title).setText("Service check")
            dialog.view(R.id.create_survey_desc).findViewById<EditText>(R.id.edit_text_title).setText("How did we do?")
            dialog.view(R.id.btn_create_survey).performClick()
            val editor = awaitStarted(main)
            assertEquals(CreateSurveyQuestionsActivity::class.java.name, editor.component!!.className)
            val saved = surveys(token).single()
            assertEquals("Service check", saved["title"].asString)
            assertEquals("How did we do?", saved["description"].asString)
            // The editor receives the Survey as a serializable extra under "data", and its id
            // matches the server's, so it edits the saved survey.
            assertEquals(saved["id"].asInt, (editor.getSerializableExtra("data") as com.norvofen.noja360.models.Survey).id)
            assertEquals("survey created successfully", lastToast())
        }
    }

    @Test
    fun questionsOfFourKindsAreAddedAndSaved() {
        val token = loggedInOwner()
        val id = survey(token, "Service check")
        editor("Service check").onActivity { screen ->
            screen.addQuestion(R.id.type_yes_no_con)
            screen.question(0).findViewById<EditText>(R.id.yes_no_quest).enter("Would you come back?")
            screen.addQuestion(R.id.type_multi_choice)
            screen.question(1).findViewById<EditText>(R.id.mc_quest).enter("What did you buy?")
            listOf("Clothes", "Shoes").forEach {
                // The card is looked up again on each pass rather than kept, since the list may
                // rebind it between steps.
                screen.question(1).findViewById<View>(R.id.btn_add_option).performClick()
                val options = screen.question(1).findViewById<android.view.ViewGroup>(R.id.options_container)
                // The new option is the last child of the options container.
                options.getChildAt(options.childCount - 1).findViewById<EditText>(R.id.option_text).enter(it)
                // a user types slower than the question's save comes back
                waitUntil { screen.survey.surveyQuestions.any { q -> q.title == "What did you buy?" && q.id != null } }
            }
            screen.addQuestion(R.id.type_rating_scale)
            screen.question(2).findViewById<EditText>(R.id.rating_quest).enter("How was the service?")
            screen.addQuestion(R.id.type_short_text)
            screen.question(3).findViewById<EditText>(R.id.short_text_quest).enter("What should we improve?")
            // Typing into the title takes focus off the last question, which saves that question
            // before the survey is saved.
            screen.findViewById<EditText>(R.id.survey_title).enter("Service check 2024")
            screen.save()
            confirmAlert("Saved")
            waitUntil { screen.isFinishing }
        }
        val saved = questions(token, id)
        assertEquals(listOf("Would you come back?", "What did you buy?", "How was the service?", "What should we improve?"), saved.map { it["title"].asString })
        // The types follow the order of adding: yes/no 1, multiple choice 2, rating 3, short text
        // 4.
        assertEquals(listOf(1, 2, 3, 4), saved.map { it["type"].asInt })
        assertEquals(listOf("Clothes", "Shoes"), saved[1]["surveyQuestionOptions"].asJsonArray.map { it.asJsonObject["value"].asString })
        assertEquals("Service check 2024", surveys(token).single()["title"].asString)
    }

    /** Drags the question at [from] by its number onto [to], as a finger does. */
    private fun CreateSurveyQuestionsActivity.drag(from: Int, to: Int) {
        // The card at [from] must be a yes/no question, because the handle is found by
        // yes_no_question_index.
        val start = question(from)
        val target = question(to)
        val x = start.width / 2f
        val y0 = start.top + start.height / 2f
        // The drop point is 90% down the target, well past its middle. For example, a start card
        // with top 0 and height 200 gives y0 100. A target with top 200 and height 200 gives y1
        // 380.
        val y1 = target.top + target.height * 0.9f
        val t = SystemClock.uptimeMillis()
        // The down event gives the list the finger's place before the long click on the index
        // starts the drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        start.findViewById<TextView>(R.id.yes_no_question_index).performLongClick()
        // Ten moves, 20 ms apart, each cover a tenth of the way. At i=5 in the example above, y is
        // 100 + 280*5/10 = 240.
        for (i in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0))
            waitUntil { true }
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y1, 0))
        waitUntil { true }
    }

    @Test
    fun questionsAreEditedReorderedDuplicatedAndDeleted() {
        val token = loggedInOwner()
        val id = survey(token, "Service check",
            """[{"title":"Would you come back?","type":1},{"title":"What should we improve?","type":4},{"title":"Anything else?","type":4}]""")
        editor("Service check").onActivity { screen ->
            screen.question(0).findViewById<EditText>(R.id.yes_no_quest).enter("Will you come back?")
            screen.question(1).findViewById<View>(R.id.st_duplicate).performClick()
            // The copy is inserted after the original, giving [edited yes/no, improve?, copy,
            // Anything else?]. The server count reaching 4 shows the duplicate is stored.
            waitUntil { questions(token, id).size == 4 }
            screen.question(2).findViewById<EditText>(R.id.short_text_quest).enter("What else should we improve?")
            // Editing the copy at 2 and deleting "Anything else?" at 3 leaves three cards.
            // Dragging 0 onto 1 then swaps the first two, which gives the order asserted below.
            screen.question(3).findViewById<View>(R.id.st_delete).performClick()
            confirmAlert("Delete Question")
            confirmAlert("Successful")
            screen.drag(0, 1)
            screen.save()
            confirmAlert("Saved")
            waitUntil { screen.isFinishing }
        }
        assertEquals(listOf("What should we improve?", "Will you come back?", "What else should we improve?"),
            questions(token, id).map { it["title"].asString })
    }

    @Test
    fun theListShowsMySurveysAndARowsActionsWork() {
        val token = loggedInOwner()
        survey(token, "Service check")
        survey(token, "Product feedback")
        launchMain().onActivity { main ->
            val list = main.openSurveys()
            waitUntil { viewWithText(list.requireView(), "Service check") != null && viewWithText(list.requireView(), "Product feedback") != null }
            // Each of the three actions must start its own screen, with the survey under "data".
            mapOf(R.id.edit_survey_con to CreateSurveyQuestionsActivity::class.java, R.id.share_survey_con to ShareSurveyActivity::class.java,
                R.id.survey_response_con to SurveyResponseActivity::class.java).forEach { (action, screen) ->
                val opened = main.surveyAction("Service check", action)!!
                assertEquals(screen.name, opened.component!!.className)
                assertEquals("Service check", (opened.getSerializableExtra("data") as com.norvofen.noja360.models.Survey).title)
            }
            main.surveyAction("Service check", R.id.duplicate_survey_con)
            confirmAlert("Success")
            // The duplicate is appended after the existing surveys in the server's list.
            assertEquals(listOf("Service check", "Product feedback", "Service check"), surveys(token).map { it["title"].asString })
            waitUntil { list.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 3 }
            main.surveyAction("Product feedback", R.id.delete_survey_con)
            confirmAlert("Delete Survey")
            confirmAlert("Successful")
            // Deleting asks for confirmation and then reports success; only the two copies of the
            // first survey are left.
            assertEquals(listOf("Service check", "Service check"), surveys(token).map { it["title"].asString })
            waitUntil { viewWithText(list.requireView(), "Product feedback") == null }
        }
    }

    /**
     * total_sent counts every customer the survey was sent to, summed over all sends.
     */
    private fun sent(token: String, id: Int) = call("GET", "surveyResponse/survey/$id", token = token)["data"].asJsonObject["total_sent"].asInt

    @Test
    fun aSurveyIsSharedWithCustomersOrWithAGroup() {
        val token = loggedInOwner()
        customer(token, "Ada Obi", "08031112222")
        customer(token, "Bola Ade", "08031113333")
        val chidi = customer(token, "Chidi Eze", "08031114444")
        (10..29).forEach { customer(token, "Dayo $it", "080311155$it") }
        val vip = call("POST", "customers/groups", """{"name":"VIP"}""", token)["data"].asJsonObject["group"].asJsonObject["id"].asInt
        // The group holds only the third customer, so sharing with it adds one send.
        call("POST", "customers/groups/$vip/customers", """{"customerIds":[$chidi]}""", token)
        val id = survey(token, "Service check")
        lateinit var share: Intent
        launchMain().onActivity { share = it.surveyAction("Service check", R.id.share_survey_con)!! }

        ActivityScenario.launch<ShareSurveyActivity>(share).onActivity { screen ->
            val customers = screen.await<SelectCustomerFragment>()
            val button = screen.findViewById<View>(R.id.share_survey_btn)
            // The share button stays hidden until a customer is ticked.
            assertFalse(button.isShown)
            listOf("Ada Obi", "Bola Ade").forEach { row(customers.requireView(), it).findViewById<CheckBox>(R.id.check_box).apply { performClick(); assertTrue(isChecked) } }
            assertTrue(button.isShown)
            val list = customers.requireView().findViewById<RecyclerView>(R.id.customer_recycler)
            val tickedLower = (1..10).flatMap { // scrolled down, the rows are bound afresh to other customers
                list.scrollBy(0, 120); waitUntil { true }
                (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<CheckBox>(R.id.check_box).isChecked }.flatMap { texts(it) }
            }
            assertTrue(tickedLower.toString(), tickedLower.none { it.startsWith("Dayo") }) // none of them picked, so none ticked
            button.performClick()
            confirmAlert("Done")
            // Two ticked customers bring the count to 2.
            waitUntil { sent(token, id) == 2 }
            confirmAlert("Successful")
            waitUntil { screen.isFinishing }
        }
        ActivityScenario.launch<ShareSurveyActivity>(share).onActivity { screen ->
            screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            val groups = screen.await<ShareGroupFragment>()
            row(groups.requireView(), "VIP").findViewById<View>(R.id.sel_group_con).performClick()
            confirmAlert("Done")
            // The group share adds its single member: 2 + 1 = 3.
            waitUntil { sent(token, id) == 3 }
            confirmAlert("Successful")
            waitUntil { screen.isFinishing }
        }
    }

    @Test
    fun responsesShowTotalsAndEachOptionsTally() {
        val token = loggedInOwner()
        val id = survey(token, "Service check",
            """[{"title":"Would you come back?","type":1,"surveyQuestionOptions":[{"value":"Yes","uniqueId":"y"},{"value":"No","uniqueId":"n"}]},
               {"title":"What should we improve?","type":4}]""")
        // Four customers, with numbers ending 0 to 3, all get the survey in one send.
        val ids = listOf("Ada Obi", "Bola Ade", "Chidi Eze", "Dayo Ola").mapIndexed { i, name -> customer(token, name, "0803111000$i") }
        call("POST", "flare/send", """{"surveyId":$id,"customerIds":$ids}""", token)
        lateinit var responses: Intent
        launchMain().onActivity { responses = it.surveyAction("Service check", R.id.survey_response_con)!! }

        ActivityScenario.launch<SurveyResponseActivity>(responses).onActivity { screen ->
            val total = screen.findViewById<TextView>(R.id.total_response)
            waitUntil { total.text.toString() == "4" }
            assertEquals("2", screen.findViewById<TextView>(R.id.total_completed).text.toString())
            assertEquals("3", screen.findViewById<TextView>(R.id.total_attempted).text.toString())
            val first = screen.findViewById<RecyclerView>(R.id.response_recycler).getChildAt(0)
            assertEquals("Would you come back?", first.findViewById<TextView>(R.id.survey_title).text.toString())
            val options = first.findViewById<android.view.ViewGroup>(R.id.choice_option_container)
            val tally = (0 until options.childCount).map { options.getChildAt(it) }.map {
                listOf(R.id.option_title, R.id.total_option_resp, R.id.percentage).map { v -> it.findViewById<TextView>(v).text.toString() }
            }
            // Two of three answers show 66% and one shows 33%, so the percentage is cut, not
            // rounded: 66.67 shows as 66, not 67.
            assertEquals(listOf(listOf("Yes", "2 Responses", "66%"), listOf("No", "1 Responses", "33%")), tally)
        }
    }

    @Test
    fun aSurveyIsStartedFromATemplate() {
        val token = loggedInOwner()
        lateinit var templates: Intent
        val scenario = launchMain()
        scenario.onActivity { main ->
            val list = main.openSurveys()
            list.requireView().findViewById<View>(R.id.create_survey_feedback).performClick()
            awaitFragment<SurveyBottomSheet> { list.childFragmentManager }
        }
        scenario.recreate() // the phone is turned with the sheet open: it closes, and is opened again
        scenario.onActivity { main ->
            val list = main.await<SurveyListFragment>()
            // After recreate, the list is checked to hold no sheet before the sheet is opened
            // again.
            waitUntil { list.childFragmentManager.fragments.none { it is SurveyBottomSheet } }
            list.requireView().findViewById<View>(R.id.create_survey_feedback).performClick()
            awaitFragment<SurveyBottomSheet> { list.childFragmentManager }.view(R.id.create_from_template).performClick()
            templates = awaitStarted(main)
        }
        assertEquals(SurveyTemplateActivity::class.java.name, templates.component!!.className)
        ActivityScenario.launch<SurveyTemplateActivity>(templates).onActivity { screen ->
            assertNotNull(row(screen.window.decorView, "Customer satisfaction"))
            // The template row shows its question count, which must match the three questions the
            // copy receives.
            assertNotNull(viewWithText(screen.window.decorView, "3 question(s)"))
            row(screen.window.decorView, "Customer satisfaction").performClick()
            confirmAlert("Create Survey")
            // The survey is on the server before the success alert is accepted.
            waitUntil { surveys(token).isNotEmpty() }
            confirmAlert("Success")
        }
        val copy = surveys(token).single()
        assertEquals("Customer satisfaction", copy["title"].asString)
        assertEquals(3, copy["surveyQuestions"].asJsonArray.size())
    }

    @Test
    fun aSurveyNeedsATitleAndAFailedSaveKeepsTheEditorOpen() {
        val token = loggedInOwner()
        // firstLogin lands on the welcome screen, whose button opens the same new-survey dialog.
        launchMain(firstLogin = true).onActivity { main ->
            val welcome = awaitFragment<WelcomeFragment> { main.navFragments() }
            welcome.requireView().findViewById<View>(R.id.btn_create_now).performClick()
            val dialog = awaitFragment<NewSurveyDialog> { main.navFragments() }
            // Creating with an empty title shows the error toast. The dialog stays open, no editor
            // starts and nothing is stored.
            dialog.view(R.id.btn_create_survey).performClick()
            waitUntil { lastToast() == "error creating survey" }
            assertTrue(dialog.view(R.id.btn_create_survey).isShown)
            assertNull(nextStarted(main))
            assertTrue(surveys(token).isEmpty())
        }
        val id = survey(token, "Service check")
        editor("Service check").onActivity { screen ->
            screen.findViewById<EditText>(R.id.survey_title).enter("Renamed")
            // Deleting the survey on the server behind the open editor makes its save fail. The
            // editor then shows the error dialog and does not finish.
            call("DELETE", "survey/$id", token = token)
            screen.save()
            waitUntil { latestDialog().isShowing && viewWithText(latestDialog().window!!.decorView, "Unable to save the survey, please try again") != null }
            assertFalse(screen.isFinishing)
        }
    }
}
