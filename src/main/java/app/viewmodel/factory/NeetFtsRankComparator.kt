package app.viewmodel.factory

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import injectors.ExperienceFeedbackBottomSheetInjector
import injectors.RateOnPlayStoreBottomSheetInjector

/**
 * The activity-retained component, its own builder: Hilt's ActivityRetainedComponentManager makes
 * one per activity (kept across configuration changes) and asks it for the activity's component.
 */
class NeetFtsRankComparator(val singletonComponent: SingletonComponent) :
    ActivityRetainedComponentBuilder, ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    var savedStateHandleHolder: SavedStateHandleHolder? = null

    // The manager dispatches onCleared through this instance when the activity finishes for good.
    private val retainedLifecycle = RetainedLifecycleImpl()

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
        apply { this.savedStateHandleHolder = savedStateHandleHolder }

    override fun build(): ActivityRetainedComponent = this

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityC(this)

    /**
     * One activity's component. DefaultViewModelFactories reads the Hilt view-model factory from
     * it: the view models ViewModelFactory knows are built by a fresh ViewModelFactory (through
     * [ComponentModule]), any other goes to the activity's own default factory.
     */
    class ActivityC(val retainedComponent: NeetFtsRankComparator) :
        ActivityComponentBuilder, ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        override fun build(): ActivityComponent = this

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val componentModule = ComponentModule(retainedComponent.singletonComponent)
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelFactory(retainedComponent.singletonComponent, componentModule).viewModelKeys(),
                componentModule
            )
        }

        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentC(this)
    }

    /**
     * One fragment's component: the fragment view-model factory, and the injectors the Hilt
     * fragments cast it to (those fragments take no injected fields).
     */
    class FragmentC(val activityComponent: ActivityC) :
        FragmentComponentBuilder, FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ExperienceFeedbackBottomSheetInjector, RateOnPlayStoreBottomSheetInjector {

        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        override fun build(): FragmentComponent = this

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityComponent.getHiltInternalFactoryFactory()

        override fun injectExperienceFeedbackBottomSheet() {}

        override fun injectRateOnPlayStoreBottomSheet() {}
    }
}
