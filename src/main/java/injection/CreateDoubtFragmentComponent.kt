package injection

/**
 * The fragment component as Hilt_CreateDoubtFragment sees it: CreateDoubtFragment takes no injected fields.
 */
interface CreateDoubtFragmentComponent {
    fun inject()
}
