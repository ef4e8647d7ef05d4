package app.viewmodel.factory

import com.beltavik.datalib.di.SourceApp
import com.google.common.collect.ImmutableSet
import com.vallenix.doc.di.DataLibraryExternalDependencies
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dependencies.ExternalDependencies

/**
 * What the application's component offers to Hilt's runtime and to the libraries: Hilt's managers
 * find it through the application (EntryPoints) and ask it for the activity-retained and service
 * components and the fragment context flag; the doubts and data libraries read their settings
 * from it.
 */
abstract class BaseAppComponent : GeneratedComponent, AppInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    DataLibraryExternalDependencies, ExternalDependencies {

    abstract fun createActivityComponent(): NeetFtsRankComparator

    abstract fun createHomeComponent(): NeetFtsOverallComparator

    abstract fun getOptionalModules(): ImmutableSet<Any>

    abstract fun getClientId(): String

    abstract override fun getSourceApp(): SourceApp

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = createActivityComponent()

    override fun serviceComponentBuilder(): ServiceComponentBuilder = createHomeComponent()

    // The multibound @DisableFragmentGetContextFix flags: none are declared, so the set is empty.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    override fun clientId(): String = getClientId()
}
