package dashboard

import androidx.lifecycle.Observer
import com.beltavik.datalib.models.user.LoginUserLocalData

/**
 * Keeps the user details observed for as long as the dashboard lives (as the parent dashboard
 * does); the tabs read the value itself.
 */
object UserDetailsObserver : Observer<LoginUserLocalData?> {
    override fun onChanged(value: LoginUserLocalData?) {}
}
