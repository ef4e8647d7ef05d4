/*
 * Builds the intent NpsCsatActivity expects by fetching the NPS survey through the app's dashboard
 * service. It adds a survey id, one earlier answer and the survey's second question page. The test
 * picks a class, waits for the follow-up question and sends SubmitClicked straight to the view
 * model. It then checks that the BackendStub's written survey_answers holds the earlier answer q1
 * and a submitted marker.
 */
package com.beltavik.myaakashapp.nps.activity

import android.content.Intent
import app.viewmodel.factory.SingletonComponent
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import kotlinx.coroutines.runBlocking
import npsui.NpsCsatUiEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import java.lang.ref.WeakReference

@RunWith(AndroidJUnit4::class)
class NpsCsatActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test fun showsTheClassPageAndSubmitsTheAnswersToTheStandIn() {
        // The extras NpsSurveySubmitObserver builds from the home card's survey and answers.
        val graph = AppHost.app.generatedComponent() as SingletonComponent
        // Runs the suspend call to the backend synchronously; the !! fails the test if the
        // response has no data.
        val survey = runBlocking { graph.dashboardServiceProvider.get().getNpsSurvey() }.data!!
        val intent = Intent(AppHost.app, NpsCsatActivity::class.java)
            .putExtra("surveyId", "nps-2025-1")
            .putParcelableArrayListExtra("npsResponses", arrayListOf(NpsRequestListItem("q1", null, 9, null)))
            .putExtra("classQuestionPage", survey.questionPages!![1])
        ActivityScenario.launch<NpsCsatActivity>(intent).use { scenario ->
            AppHost.waitForText(compose, "Which class would you like to rate?")
            // The class option is read from the same survey, the first option of the page's first
            // question, so the test fixes no class name.
            val finishedClass = survey.questionPages!![1]!!.questionList!![0]!!.questionOptionsList!![0].text!!
            // An option shows its subject and its faculty on two lines.
            val faculty = finishedClass.substringAfter(" - ")
            compose.onAllNodesWithText(faculty)[0].performClick()
            AppHost.waitForText(compose, "Was the class useful?")
            // Submits through the view model's event instead of finding a submit control on
            // screen.
            scenario.onActivity { it.getViewModel().handleEvent(NpsCsatUiEvent.SubmitClicked) }
            AppHost.waitUntil { backend.written().getAsJsonObject("survey_answers").toString().contains("\"q1\"") }
            assertTrue(backend.written().getAsJsonObject("survey_answers").toString().contains("submitted"))
        }
    }
}
