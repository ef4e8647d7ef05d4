/*
 * Base activity that adds Hilt component creation, injection and view model factories to
 * BaseViewModelActivity. The constructor registers a BranchContactInjector, which later calls
 * generatedComponent; that call builds the ActivityComponentManager on first use and returns its
 * component. getDefaultViewModelProviderFactory wraps the superclass factory so view models come
 * from Hilt's default activity factory.
 */
package app.jalnelia;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.beltavik.myaakashapp.brachcontacts.activities.BranchContactActivity;
import com.drarorex.core.base.activity.BaseViewModelActivity;
import com.drarorex.core.base.viewModel.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public abstract class HiltViewModelActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Volatile so a thread that sees a non-null manager outside the lock also sees it fully
    * constructed, which the double-checked locking depends on.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Read and written only by BranchContactInjector, without the lock, to make injection happen
    * once.
    */
   public boolean injected = false;

   // Double-checked locking so the component manager is created only once.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass's default factory is handed to DefaultViewModelFactories.getActivityFactory together with this activity.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public HiltViewModelActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater, KClass<VM> viewModelClass) {
      super(bindingInflater, viewModelClass);
      // The cast requires every subclass to be a BranchContactActivity; any other subclass throws
      // ClassCastException during construction.
      this.addOnContextAvailableListener(new BranchContactInjector((BranchContactActivity)this));
   }
}
