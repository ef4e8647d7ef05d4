package adapters

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The Moshi adapter factory each retrofit's Moshi is built with: reflection over Kotlin classes,
 * as the models carry no generated adapters.
 */
typealias AdapterFactory = KotlinJsonAdapterFactory
