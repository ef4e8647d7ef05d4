/*
 * Registers composable screens in a navigation builder, and hands out one shared instance of the
 * class that is created on first use. The composable helper gets the compose navigator from the
 * builder's provider and wraps the content lambda in a destination. It sets the route, arguments
 * and deep links on that destination, then appends it to the builder's destination list.
 */
package app.navigation.helpers

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import navigation.backstack.c_2
import navigation.backstack.o_2
import navigation.backstack.v_2
import app.navigation.compose.b_2

class ComposableDestinations : SingletonService {

    companion object {

        /**
         * Stays null until getInstance first runs; it is public, so it can also be assigned
         * directly.
         */
        @JvmField
        var instance: ComposableDestinations? = null

        /**
         * Adds a destination for [route] that renders [content] to the builder's destinations.
         */
        @JvmStatic
        fun composable(builder: o_2,
            route: String,
            arguments: List<c_2> = emptyList(),
            deepLinks: List<NavDeepLink> = emptyList(),
            content: ComposableLambdaImpl ){
            builder.run {
                builder.g.run {
                    // Look up the compose navigator registered on the builder's provider
                    val provider = b(v_2.a_2.a(b_2::class.java)) as b_2
                    val destination: NavDestination = b_2.a_2(provider, content).apply {
                        k(route)
                        for (argument in arguments) {
                            // The arguments are written into a map by key, so a later argument
                            // with the same key replaces an earlier one.
                            this.g[argument.a] = argument.b
                        }
                        for (deepLink in deepLinks) {
                            addDeepLink(deepLink)
                        }
                    }
                    // The destination is appended only after its route, arguments and deep links
                    // are all set.
                    builder.i.add(destination)
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): ComposableDestinations {
            // The method is synchronized so two callers cannot both see null and each create their
            // own instance.
            if (instance == null) {
                instance = ComposableDestinations()
            }
            return instance!!
        }

        @JvmStatic
        fun requireNonNull(instance: Any?) {
            // Any non-null value passes without effect; only null throws.
            instance ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

        }


    }

}
