/*
 * Hosts the create-doubt flow in a NavHostFragment and builds its navigation graph in code. The
 * graph has three destinations. On a fresh start a new host is committed synchronously and made
 * the primary navigation fragment; after recreation the existing host is looked up instead. The
 * graph starts at the camera screen, and the activity's extras become the start destination's
 * arguments. The activity also serves as a Hilt component holder through an
 * ActivityComponentManager, which lets its Hilt fragments obtain their own components.
 */
package com.vallenix.doc.ui.createDoubt.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.ui.feedback.BaseNavHostBinding
import base.BaseBindingActivity
import com.vallenix.doc.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.ref.WeakReference

/**
 * Asking a doubt: camera (or gallery), crop, then the question, in one navigation graph. A
 * "SUBJECT_NAME" extra preselects the subject.
 */
class CreateDoubtActivity :
    BaseBindingActivity<BaseNavHostBinding>(BaseNavHostBinding::inflate), GeneratedComponentManager<Any> {

    // The doubt fragments are Hilt fragments: their components hang off this activity's.
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Delegates to the lazily created manager, so no component is built until a fragment asks for
     * one.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun BaseNavHostBinding.setupViews(savedInstanceState: Bundle?) {
        // Only a fresh start creates the host: after recreation the fragment manager has already
        // restored the old one, and adding another would put two hosts in the container.
        val navHost = if (savedInstanceState == null) {
            NavHostFragment().also {
                // commitNow attaches and creates the host before navController is read below;
                // NavHostFragment throws if its controller is read before onCreate.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            // This cast throws if the container holds anything other than a NavHostFragment.
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        }
        val navController = navHost.navController
        // Destinations come from the fragment navigator, so each one is shown as a fragment inside
        // the host.
        val fragments = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // The graph the nav_create_doubt resource describes, built here because the resource
        // compiler in use has no navigation resource type; fragments are named by class, as there.
        fun destination(id: Int, className: String) =
            fragments.createDestination().apply {
                this.id = id
                setClassName(className)
            }
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.create_doubt_nav
            // The camera screen has two ways out: to cropping with a picture, or straight to the
            // question.
            addDestination(destination(R.id.cameraFragment, "$FRAGMENTS.CameraFragment").apply {
                putAction(R.id.action_move_to_crop_image, NavAction(R.id.imageCropFragment))
                putAction(R.id.action_move_to_create_doubt, NavAction(R.id.createDoubtFragment))
            })
            // Cropping leads only to the question step.
            addDestination(destination(R.id.imageCropFragment, "$FRAGMENTS.ImageCropFragment").apply {
                putAction(R.id.action_move_to_create_doubt_from_crop, NavAction(R.id.createDoubtFragment))
            })
            // The question step has no actions, so leaving it goes back or finishes the activity.
            addDestination(destination(R.id.createDoubtFragment, "$FRAGMENTS.CreateDoubtFragment"))
            setStartDestination(R.id.cameraFragment)
        }
        // The extras become the camera screen's arguments, so SUBJECT_NAME reaches it; with no
        // extras the start destination gets no arguments.
        navController.setGraph(graph, intent.extras)
    }

    companion object {
        /**
         * The destination class names are built from this package, so moving the fragments breaks
         * the graph at run time rather than at compile time.
         */
        private const val FRAGMENTS = "com.vallenix.doc.ui.createDoubt.fragments"

        /**
         * A null subject still adds the extra, holding null.
         */
        fun intent(context: Context, subject: String?) =
            Intent(context, CreateDoubtActivity::class.java).putExtra("SUBJECT_NAME", subject)

        fun launch(weakReference: WeakReference<Activity>, subject: String?) {
            // If the activity has already been collected, nothing is started.
            weakReference.get()?.let { it.startActivity(intent(it, subject)) }
        }
    }
}
