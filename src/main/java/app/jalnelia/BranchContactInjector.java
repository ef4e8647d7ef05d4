/*
 * Runs one-time injection for a BranchContactActivity. When the activity's context becomes
 * available, it checks and sets the injected flag on HiltViewModelActivity, then casts the lazily
 * built component to ActivityInjector and calls inject.
 */
package app.jalnelia;

import android.content.Context;

import com.beltavik.myaakashapp.brachcontacts.activities.BranchContactActivity;

public final class BranchContactInjector implements androidx.activity.contextaware.OnContextAvailableListener {
   /**
    * Held so the shared injected flag and generatedComponent can be reached when the callback
    * fires.
    */
   public final HiltViewModelActivity activity;

   // Injects the activity once, when its context first becomes available.
   @Override
   public final void onContextAvailable(Context context) {
      HiltViewModelActivity activity = this.activity;
      // The flag is set before inject runs, so a second callback skips injection.
      if (!activity.injected) {
         activity.injected = true;
         ((ActivityInjector)((BranchContactActivity)this.activity).generatedComponent()).inject();
      }
   }

   public BranchContactInjector(BranchContactActivity activity) {
      this.activity = activity;
   }
}
