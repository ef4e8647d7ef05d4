/*
 * Lets service injection reach the application graph through singletonComponent, with one instance
 * acting as both builder and component.
 */
package app.viewmodel.factory

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.internal.GeneratedComponent

/**
 * The service component, its own builder: Hilt's ServiceComponentManager makes one per service.
 */
class NeetFtsOverallComparator(val singletonComponent: SingletonComponent) :
    ServiceComponentBuilder, ServiceComponent, GeneratedComponent {

    var service: Service? = null

    /**
     * Records the service and returns this same object, so build() needs no copy.
     */
    override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }

    override fun build(): ServiceComponent = this
}
