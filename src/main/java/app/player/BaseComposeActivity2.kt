package app.player

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the compose player screens that hold no view model of their own (their state comes from
 * a bound service): an AppCompat activity, so its dialogs take the app's theme.
 */
abstract class BaseComposeActivity2 : AppCompatActivity()
