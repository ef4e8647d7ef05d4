/*
 * Builds LoginRepoImpl over a retrofit AuthService from DataLayer against a BackendStub and checks
 * its Either results. A normal call yields Success, and with maintenance on the error is a
 * RemoteFailure carrying status 503. The feature-flag test runs FetchFeatureConfigsUseCase with
 * the mapper and a save use case on the app cache. It then reads the cache back through
 * FetchAppFeaturesInfoUseCase, so it checks both the fetch and the stored copy.
 */
package com.beltavik.login.signup

import androidx.test.core.app.ApplicationProvider
import app.remote.auth.AuthService
import app.service.ServiceWrapper
import backend.BackendStub
import com.beltavik.datalib.useCases.cache.FetchAppFeaturesInfoUseCase
import com.beltavik.datalib.useCases.cache.SaveAppFeaturesInfoUseCase
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.beltavik.login.signup.useCases.FetchFeatureConfigsUseCase
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import features.FeatureConfigsMapper as FeatureConfigMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.DataLayer

/**
 * The login repository and the start's feature-flag use case against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDataTest {

    private lateinit var backend: BackendStub
    private lateinit var data: DataLayer
    private lateinit var repo: LoginRepoImpl

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        data = DataLayer(ApplicationProvider.getApplicationContext(), backend)
        repo = LoginRepoImpl(ServiceWrapper(data.retrofit("sess/").create(AuthService::class.java)))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun appVersionsAreReadFromTheServer() = runBlocking {
        val versions = repo.fetchAppVersions()

        assertTrue(versions is Either.Success)
    }

    @Test
    fun serverErrorBecomesRemoteFailure() = runBlocking {
        backend.setMaintenance(true)

        val versions = repo.fetchAppVersions()

        // The cast throws if the result is a Success, which fails the test before the failure type
        // is checked.
        val failure = (versions as Either.Error).error
        assertTrue(failure is Failure.RemoteFailure)
        assertEquals(503, (failure as Failure.RemoteFailure).remoteException.statusCode.value)
    }

    @Test
    fun featureFlagsAreFetchedAndCached() = runBlocking {
        val cache = data.appCacheRepo()
        val useCase = FetchFeatureConfigsUseCase(repo, FeatureConfigMapper(), SaveAppFeaturesInfoUseCase(cache))

        // Comparing with true makes a null isSuccess fail just as false would.
        assertTrue(useCase.process().isSuccess == true)

        val saved = FetchAppFeaturesInfoUseCase(cache).process().first()!!
        // assertEquals against true also rejects a missing doubtsOnChat entry, since its null
        // isEnabled would not equal true.
        assertEquals(true, saved.doubtsOnChat?.isEnabled)
        // The ?: true default makes a missing jeeChallenger entry fail, so the flag must be
        // present and disabled.
        assertFalse(saved.jeeChallenger?.isEnabled ?: true)
    }
}
