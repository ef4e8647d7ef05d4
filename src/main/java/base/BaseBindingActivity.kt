package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * Activity that inflates its data binding in onCreate and hands it to the hooks below; the binding
 * is cleared in onDestroy.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding>(
    private val inflater: (LayoutInflater) -> VB,
) : AppCompatActivity() {

    var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflater(layoutInflater)
        this.binding = binding
        onBindingPrepared(binding)
        setContentView(binding.root)
        // LiveData bound in layouts follows this activity's lifecycle.
        binding.lifecycleOwner = this
        onBindingAttached(binding, savedInstanceState)
        onPreBind(binding)
        binding.setupViews(savedInstanceState)
        onPostBind(binding)
    }

    override fun onDestroy() {
        binding?.let { onBindingReleased(it) }
        binding = null
        super.onDestroy()
    }

    open fun VB.setupViews(savedInstanceState: Bundle?) {}

    open fun onBindingPrepared(binding: VB) {}

    open fun onBindingAttached(binding: VB, savedInstanceState: Bundle?) {}

    open fun onPreBind(binding: VB) {}

    open fun onPostBind(binding: VB) {}

    open fun onBindingReleased(binding: VB) {}

    // Player screens build their player while started (resumed before API 24) and release it when
    // stopped (paused before API 24); each hook checks the API level itself.
    override fun onStart() {
        super.onStart()
        binding?.initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        binding?.initializePlayerLegacy()
    }

    override fun onPause() {
        binding?.releasePlayerLegacy()
        super.onPause()
    }

    override fun onStop() {
        binding?.releasePlayer()
        super.onStop()
    }

    open fun VB.initializePlayer() {}

    open fun VB.initializePlayerLegacy() {}

    open fun VB.releasePlayerLegacy() {}

    open fun VB.releasePlayer() {}
}
