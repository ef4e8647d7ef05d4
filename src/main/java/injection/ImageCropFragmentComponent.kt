package injection

/**
 * The fragment component as Hilt_ImageCropFragment sees it: ImageCropFragment takes no injected fields.
 */
interface ImageCropFragmentComponent {
    fun inject()
}
