/*
 * Caches the signed-in user's state in Jetpack DataStore stores of generated protobuf messages and
 * serves it through AppCacheDataSource. Each implemented setter does one atomic read-modify-write
 * on userDataStore: it copies the stored message into a builder, changes fields and builds a
 * replacement. Each getter maps the store's data flow, so collectors get the current value and a
 * new emission after every write. setUserDetails first writes each course and persona item into
 * its own store, then copies the results into the user message.
 */
package com.beltavik.datalib.dataSources.cache.impl

import androidx.datastore.core.DataStore
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.models.user.CourseLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.models.user.PersonaItemLocalData
import com.beltavik.datalib.protoN.CourseDataStore
import com.beltavik.datalib.protoN.LeadUserDataStore
import com.beltavik.datalib.protoN.PersonaItemDataStore
import com.beltavik.datalib.protoN.UserDataStore
import datasource.AppCacheDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The class keeps no state of its own, so every read goes back to the injected stores.
 */
class UserCacheDataSourceImpl(
    private val userDataStore: DataStore<UserDataStore>,
    private val courseDataStore: DataStore<CourseDataStore>,
    private val personaItemDataStore: DataStore<PersonaItemDataStore>,
    private val leadUserDataStore: DataStore<LeadUserDataStore>
) : AppCacheDataSource {
    /**
     * updateData suspends until the new message is persisted and throws if the write fails. The
     * true result therefore only means that no exception occurred, and the other implemented
     * setters follow the same pattern.
     */
    override suspend fun setAuthToken(authToken: String): Boolean {
        userDataStore.updateData {
            it
                .toBuilder()
                .apply { setAuthToken(authToken) }
                .build()
        }
        return true
    }

    /**
     * The flow emits the stored token when collected and again after each change. A field that was
     * never set reads as its protobuf default, not null.
     */
    override fun getAuthToken(): Flow<String> {
        return userDataStore
            .data
            .map {
                it.authToken
            }
    }

    override suspend fun setRefreshToken(refreshToken: String): Boolean {
        userDataStore.updateData {
            it
                .toBuilder()
                .apply { setRefreshToken(refreshToken) }
                .build()
        }
        return true
    }

    override fun getRefreshToken(): Flow<String> {
        return userDataStore
            .data
            .map {
                it.refreshToken
            }
    }

    override suspend fun setFeaturesConfig(featuresConfig: FeaturesConfigLocal): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setPackageSelected(packageName: String, isSelected: Boolean): Boolean {
        userDataStore.updateData {
            it
                .toBuilder()
                .apply {
                    if (packageName == "neet_challenger") {
                        setIsNeetChlPackageSelected(
                            isSelected
                        )
                    } else if (packageName == "jee_challenger") {
                        setIsJeeChlPackageSelected(
                            isSelected
                        )
                    } else {
                        // Names other than the two recognised ones update both flags. For example,
                        // ("other", true) sets isNeetChlPackageSelected and
                        // isJeeChlPackageSelected to true, while ("jee_challenger", false) clears
                        // only the second.
                        setIsNeetChlPackageSelected(
                            isSelected
                        )
                        setIsJeeChlPackageSelected(isSelected)
                    }
                }.build()
        }
        return true
    }

    /**
     * Only "neet_challenger" reads its own flag. Every other name, unknown ones included, reads
     * isJeeChlPackageSelected, so getIsPackageSelected("other") reports one of the two flags that
     * setPackageSelected("other", ...) wrote.
     */
    override fun getIsPackageSelected(packageName: String): Flow<Boolean> {
        return userDataStore
            .data
            .map {
                if (packageName == "neet_challenger") {
                    it.isNeetChlPackageSelected
                } else {
                    it.isJeeChlPackageSelected
                }
            }
    }

    /**
     * Rebuilds the local model on every emission and turns repeated proto fields into Kotlin
     * lists. A user message that was never written yields default values and empty lists.
     */
    override fun getUserDetails(): Flow<LoginUserLocalData> {
        return userDataStore
            .data
            .map {
                val courseData = it.coursesList.map {
                    CourseLocalData(
                        name = it.name,
                        branch = it.branch,
                        campusCode = it.campusCode,
                        stream = it.stream,
                        term = it.term,
                        batches = it.batchesList,
                        type = it.type
                    )
                }

                val personaItem = it.personaItemsList.map {
                    PersonaItemLocalData(label = it.label, persona = it.persona)
                }
                // A blank persona becomes null, which mirrors setUserDetails storing a null
                // persona as "". Example: null is stored as "" and read back as null, and "  "
                // also reads as null.
                val persona = it.persona.let if1@{
                    if (it.isNullOrBlank()) {
                        return@if1 null
                    }
                    it
                }

                LoginUserLocalData(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    email = it.email,
                    mobile = it.mobile,
                    userId = it.userId,
                    psid = it.psid,
                    studentClass = it.studentClass,
                    courses = courseData,
                    profileType = it.profileType,
                    persona = persona,
                    personaList = personaItem
                )
            }
    }

    override fun getFeaturesConfig(): Flow<FeaturesConfigLocal?> {
        TODO("Not yet implemented")
    }

    /**
     * Everything runs inside one userDataStore transaction, so readers see either the old user or
     * the fully rebuilt one. Scalar fields are copied unconditionally, so each call overwrites all
     * of them.
     */
    override suspend fun setUserDetails(data: LoginUserLocalData): Boolean {
        userDataStore
            .updateData {
                val updatedBuilder = it.toBuilder()
                updatedBuilder.apply {
                    setUserId(data.userId)
                    setEmail(data.email)
                    setFirstName(data.firstName)
                    setLastName(data.lastName)
                    setMobile(data.mobile)
                    setPsid(data.psid)
                    setStudentClass(data.studentClass)
                    setProfileType(data.profileType)
                    // Setters on generated protobuf builders reject null, hence this fallback,
                    // which getUserDetails turns back into null.
                    setPersona(data.persona ?: "")
                    clearPersonaItems2()
                    // A new course list replaces the stored one.
                    if (data.courses != null) clearCourses2()
                }


                // Each course is written to courseDataStore as a fresh message built from an empty
                // builder, then the stored result is appended to the user's course list, emptied
                // above. A null course list keeps the stored courses.
                data.courses?.forEach { courseLocalData ->
                    val dataStoreCourse: CourseDataStore = courseDataStore.updateData {
                        it
                            .newBuilderForType()
                            .apply {
                                name = courseLocalData.name
                                branch = courseLocalData.branch

                                campusCode = courseLocalData.campusCode
                                stream = courseLocalData.stream
                                term = courseLocalData.term
                                type = courseLocalData.type
                                addAllBatches(courseLocalData.batches)
                            }.build()
                    }
                    updatedBuilder.addCourses2(dataStoreCourse)
                }


                // Unlike courses, persona items are always cleared above, so an empty personaList
                // leaves the user with none. Each item is also stored as a whole new message in
                // personaItemDataStore, replacing that store's previous content.
                data.personaList.forEachIndexed { index, personaItemLocalData ->
                    val dataStoreCourse: PersonaItemDataStore = personaItemDataStore.updateData {
                        it
                            .newBuilderForType()
                            .apply {
                                persona = personaItemLocalData.persona
                                label = personaItemLocalData.label
                            }.build()
                    }
                    // Indices start at 0 and rise over a list emptied above, so each insert lands
                    // at the end and the stored order matches personaList.
                    updatedBuilder.addPersonaItems2(index, dataStoreCourse)
                }
                updatedBuilder.build()
            }
        return true
    }


    /**
     * Changes only profileType. setUserDetails also overwrites this field, so whichever of the two
     * calls runs later wins.
     */
    override suspend fun setUserProfileType(profileType: String): Boolean {
        userDataStore.updateData {
            it
                .toBuilder()
                .apply { setProfileType(profileType) }
                .build()
        }
        return true
    }

    override suspend fun clearUserCache() {
        TODO("Not yet implemented")
    }

    override suspend fun setFlagOne(flag: Boolean): Boolean {
        TODO("Not yet implemented")
    }

    override fun getFlagOne(): Flow<Boolean?> {
        TODO("Not yet implemented")
    }

    override suspend fun setFlagTwo(flag: Boolean): Boolean {
        TODO("Not yet implemented")
    }

    override fun getFlagTwo(): Flow<Boolean?> {
        TODO("Not yet implemented")
    }

    override fun getNotificationReminderData(): Flow<NotificationReminderAppData?> {
        TODO("Not yet implemented")
    }

    override suspend fun setNotificationReminderData(notificationReminderAppData: NotificationReminderAppData): Boolean {
        TODO("Not yet implemented")
    }

    override fun getLeadUserData(): Flow<LeadUserDataStore?> {
        TODO("Not yet implemented")
    }

    override suspend fun setFlagThree(flag: Boolean): Boolean {
        TODO("Not yet implemented")
    }

    override fun getFlagThree(): Flow<Boolean?> {
        TODO("Not yet implemented")
    }

}
