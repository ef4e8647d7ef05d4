package app.viewmodel.factory

/**
 * The application's injector as BaseApplication sees its component: called once from onCreate.
 */
interface AppInjector {
    fun inject()
}
