/*
 * Holds a count as an Int flow that replays one element, keeps an unbounded extra buffer and drops
 * the oldest element on overflow. Both value and adjustCount read the current count through the
 * same expression while locked on this.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import mn.n_2
import mn.r_2

/**
 * Flow holding the current number of allocated slots.
 */
class SubscriptionCounter(subscriptionCount: Int) : SharedFlowImpl<Int>(
    1,
    Int.MAX_VALUE,
    BufferOverflow.DROP_OLDEST
), r_2<Int> {
    init {
        this.a(subscriptionCount)
    }

    override val value: Int
        get() = synchronized(this) {
            (n_2.b(this.h!!, this.i + (this.o() + this.k - this.i).toInt() - 1L) as Number).toInt()
        }

    fun adjustCount(delta: Int) {
        synchronized(this) {
            // Reading and writing happen in one synchronized block, so two concurrent adjustments
            // cannot both start from the same old count; a count of 3 with delta -1 gives 2.
            this.a((n_2.b(this.h!!, this.i + (this.o() + this.k - this.i).toInt() - 1L) as Number).toInt() + delta)
        }
    }
}
