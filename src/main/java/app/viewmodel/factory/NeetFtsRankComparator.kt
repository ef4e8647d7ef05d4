/*
 * Supplies Hilt's managers with nested components built over one singleton component: this class
 * serves the activity-retained level, ActivityC one activity and FragmentC one fragment, each
 * keeping a reference to its parent. Every build() here returns the builder itself, so a component
 * is the object its setters filled. Four activity injectors set fields from the singleton
 * component; the other injection methods do nothing. View-model factories are made at the activity
 * level and reached by fragments through delegation.
 */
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
import app.jalnelia.ActivityInjector
import app.tests.observers.ComponentInjector
import app.servicerequest.inject.ServiceRequestActivity_GeneratedInjector
import app.servicerequest.inject.ServiceRequestListActivity_GeneratedInjector
import injectors.ExperienceFeedbackBottomSheetInjector
import app.observers.ActionCallback
import app.observers.MoreOptionsFragmentInjector
import app.observers.RefreshCallback
import app.observers.RetryCallback
import feedbackinjection.ReportIssueFragment_GeneratedInjector
import testsinjection.TestFragment_GeneratedInjector
import injectors.RateOnPlayStoreBottomSheetInjector
import homeinjection.HomeFragment_GeneratedInjector
import home.ParentHomeFragmentInjector
import parent.attendance.ui.ParentAttendanceFragmentInjector
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity_GeneratedInjector
import com.vallenix.challenger_library.CynorenActivity
import com.vallenix.challenger_library.CynorenActivity_GeneratedInjector
import com.drarorex.core.widgets.CommonBottomSheetDialogFragment
import com.drarorex.core.widgets.CommonBottomSheetDialogFragment_GeneratedInjector
import com.vallenix.challenger_library.JEEChallengerActivity
import com.vallenix.challenger_library.JEEChallengerActivity_GeneratedInjector
import feepayment.FeePaymentWebViewActivity_GeneratedInjector
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity
import injection.CameraFragmentComponent
import injection.CreateDoubtFragmentComponent
import injection.ImageCropFragmentComponent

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

    /**
     * Chains back to the same object, so the manager can call build() right after.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
        apply { this.savedStateHandleHolder = savedStateHandleHolder }

    /**
     * The builder becomes the component: whatever the setters stored stays on this instance.
     */
    override fun build(): ActivityRetainedComponent = this

    /**
     * Returns the single lifecycle held by this component, so every caller registers on the same
     * object.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

    /**
     * A new ActivityC on every call, each pointing back at this retained component and through it
     * at the one singleton graph.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityC(this)

    /**
     * One activity's component. DefaultViewModelFactories reads the Hilt view-model factory from
     * it: the view models ViewModelFactory knows are built by a fresh ViewModelFactory (through
     * [ComponentModule]), any other goes to the activity's own default factory.
     */
    class ActivityC(val retainedComponent: NeetFtsRankComparator) :
        ActivityComponentBuilder, ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityInjector, ServiceRequestActivity_GeneratedInjector, ServiceRequestListActivity_GeneratedInjector,
        DoubtDetailsActivity_GeneratedInjector, CynorenActivity_GeneratedInjector,
        JEEChallengerActivity_GeneratedInjector, FeePaymentWebViewActivity_GeneratedInjector,
        ComponentInjector {

        // Set when the manager calls activity(); the injectors below receive their activity as an
        // argument instead.
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        override fun build(): ActivityComponent = this

        // Builds the factory pieces afresh on each call: one ComponentModule is made, handed to a
        // ViewModelFactory only to read its key set, and then passed on itself as the builder the
        // returned factory will use.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            // This module is the builder that Hilt's factory fills with a SavedStateHandle and a
            // lifecycle before build(); build() throws if either is still null.
            val componentModule = ComponentModule(retainedComponent.singletonComponent)
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelFactory(retainedComponent.singletonComponent, componentModule).viewModelKeys(),
                componentModule
            )
        }

        // Each call yields a new FragmentC tied to this activity's component, so fragments of one
        // activity share the activity component but not a FragmentC.
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentC(this)

        // The activities that cast their component to these injectors take no injected fields.
        override fun inject() {}

        override fun injectDoubtDetailsActivity(activity: DoubtDetailsActivity) {
            // The singleton component itself is stored as the activity's externalDependencies, so
            // the activity reads those values straight from the application graph.
            activity.externalDependencies = retainedComponent.singletonComponent
        }

        override fun injectCynorenActivity(activity: CynorenActivity) {
            // Each injection asks the singleton component for the repository at that moment;
            // whether two activities get the same instance depends on that binding, not on this
            // class.
            activity.appCacheRepo = retainedComponent.singletonComponent.appCacheRepoImpl()
        }

        override fun injectJEEChallengerActivity(activity: JEEChallengerActivity) {
            activity.appCacheRepo = retainedComponent.singletonComponent.appCacheRepoImpl()
        }

        override fun injectFeePaymentWebViewActivity(activity: FeePaymentWebViewActivity) {
            // As with DoubtDetailsActivity, the singleton component itself becomes the
            // dependencies object.
            activity.dependencies = retainedComponent.singletonComponent
        }
    }

    /**
     * One fragment's component: the fragment view-model factory, and the injectors the Hilt
     * fragments cast it to (those fragments take no injected fields).
     */
    class FragmentC(val activityComponent: ActivityC) :
        FragmentComponentBuilder, FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ExperienceFeedbackBottomSheetInjector, RateOnPlayStoreBottomSheetInjector,
        HomeFragment_GeneratedInjector,
        ActionCallback, MoreOptionsFragmentInjector, RefreshCallback, RetryCallback,
        TestFragment_GeneratedInjector, ReportIssueFragment_GeneratedInjector,
        CameraFragmentComponent, CreateDoubtFragmentComponent, ImageCropFragmentComponent,
        ParentHomeFragmentInjector, ParentAttendanceFragmentInjector,
        CommonBottomSheetDialogFragment_GeneratedInjector {

        /**
         * Recorded by fragment(); the fragment injectors here take nothing from it.
         */
        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        /**
         * As at the levels above, the builder is returned as the component.
         */
        override fun build(): FragmentComponent = this

        /**
         * Delegates to the activity's component, so a fragment's view models use the same key set
         * and module type as its activity's, with fresh ones built on each call.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityComponent.getHiltInternalFactoryFactory()

        override fun injectExperienceFeedbackBottomSheet() {}

        override fun injectRateOnPlayStoreBottomSheet() {}

        override fun injectHomeFragment() {}

        // The dashboard tabs' and the report-issue sheet's Hilt bases cast their component to these
        // (LiveClassesTimetable: ActionCallback, ServiceRequest: RefreshCallback, TestPerformance:
        // RetryCallback); none of those fragments takes injected fields.
        override fun onAction() {}

        override fun onRefresh() {}

        override fun onRetry() {}

        override fun injectMoreOptionsFragment() {}

        override fun injectTestFragment() {}

        override fun injectReportIssueFragment() {}

        /**
         * The only injector here that receives the fragment instance; nothing is written to it.
         */
        override fun injectCommonBottomSheetDialogFragment(commonBottomSheetDialogFragment: CommonBottomSheetDialogFragment) {}

        // The doubt fragments' and the parent dashboard's Hilt bases: none of them takes injected fields.
        override fun inject() {}
    }
}
