package config

import android.os.Bundle

/** Settings the host app hands to the React screens, as one bundle. */
class SharedConfig(val values: Bundle = Bundle())
