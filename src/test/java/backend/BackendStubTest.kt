/*
 * Logs in as a student to get an access token and stores it in the app cache. It then creates a
 * service-request ticket and lists the tickets back through the lms base path.
 */
package backend

import androidx.test.core.app.ApplicationProvider
import app.remote.auth.AuthService
import app.servicerequest.ServiceRequestApi
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketRequestModel
import com.beltavik.login.signup.models.login.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.DataLayer

/**
 * A write then a read through the app's own Retrofit interfaces and OkHttp stack, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStubTest {

    private lateinit var backend: BackendStub
    private lateinit var data: DataLayer

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        data = DataLayer(ApplicationProvider.getApplicationContext(), backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun createdServiceRequestIsListed() = runBlocking {
        // The login call goes through the sess/ base path, and its access token is what the later
        // calls need.
        val tokens = data.retrofit("sess/").create(AuthService::class.java)
            .login(LoginRequest("9876500001", "student123", "student")).data!!
        // The token is saved before the lms api is used, since both ticket calls come after this
        // step.
        data.appCacheRepo().saveUserAuthToken(tokens.accessToken!!)
        val api = data.retrofit("lms/").create(ServiceRequestApi::class.java)

        val created = api.createTicket(CreateTicketRequestModel("sub-11", "Projector in room 4 is broken", emptyList()))
        val listed = api.getTickets("open", 1, 10).data!!.serviceRequests!!

        assertEquals(true, created.isSuccess)
        // single() also requires the listing to hold exactly one ticket, the one just created.
        assertEquals("Projector in room 4 is broken", listed.single()!!.description)
    }
}
