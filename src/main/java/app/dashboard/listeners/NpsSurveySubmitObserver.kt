/*
 * Launches the NPS/CSAT activity for a submitted survey request. It reads the survey's question
 * pages from the dashboard view model and takes the second page as the class question page. It
 * then clears the pending request and starts the activity through the fragment's result launcher,
 * passing the survey id and responses.
 */
package app.dashboard.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.beltavik.datalib.models.dashboard.QuestionPages
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.nps.activity.NpsCsatActivity
import java.lang.ref.WeakReference

class NpsSurveySubmitObserver(
    val fragment: HomeFragment,
    val viewModel: DashboardViewModel
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val submitSurveyRequestModel = value as SubmitNpsSurveyRequestModel?
        submitSurveyRequestModel?.let {
            viewModel
                .npsSurveyInfoResponseLazy.value
                .value
                ?.questionPages
                ?.apply {
                    // If the survey info isn't loaded, has fewer than two pages or has a null
                    // second page, nothing launches and the request stays posted.
                    if (this.size > 1 && this[1] != null) {
                        // A missing id or response list becomes an empty value, so both extras are
                        // always put on the intent.
                        val surveyId: String = it.surveyId ?: ""
                        val responses = it.responses ?: emptyList()
                        val classQuestionPage: QuestionPages = this[1]!!
                        // Posting null clears the pending request; the resulting null emission is
                        // skipped by the let above.
                        fragment.viewModel.npsSubmitRequest.postValue(null)
                        val weakReference = WeakReference(fragment.activity)
                        val intent = Intent(weakReference.get(), NpsCsatActivity::class.java)
                        intent.putExtra("surveyId", surveyId)
                        intent.putParcelableArrayListExtra("npsResponses", ArrayList(responses))
                        intent.putExtra("classQuestionPage", classQuestionPage)
                        fragment.uploadResultResultApi.launch(intent)
                    }
                }
        }
    }
}
