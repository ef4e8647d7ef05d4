package injection

/**
 * The fragment component as Hilt_CameraFragment sees it: CameraFragment takes no injected fields.
 */
interface CameraFragmentComponent {
    fun inject()
}
