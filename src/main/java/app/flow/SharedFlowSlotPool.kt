package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A storage pool for shared flow slots.
 *
 * Pool uses [SharedFlowSlot.allocateLocked] to check if a particular slot is free and take it,
 * and [SharedFlowSlot.deallocateLocked] to release the slot again.
 */
abstract class SharedFlowSlotPool<S : SharedFlowSlot<*>> {
    var slots: Array<S?>? = null // Allocated slots
    var nSlots = 0 // Number of allocated (!free) slots
    var nextIndex = 0 // Index where the search for the next free slot starts
    var subscriptionCounter: SubscriptionCounter? = null

    val subscriptionCount: SubscriptionCounter
        get() = synchronized(this) { // Synchronized to avoid double initialization danger
            // Created lazily and seeded with the current nSlots, so late subscribers see the right
            // count.
            subscriptionCounter ?: SubscriptionCounter(nSlots).also { subscriptionCounter = it }
        }

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        // Actually allocate slot
        val slot: S
        val subscriptionCount = synchronized(this) {
            val curSlots = this.slots
            val slots = if (curSlots == null) {
                val newSlots = newSlotArray()
                this.slots = newSlots
                newSlots
            } else if (nSlots >= curSlots.size) {
                // When every slot is taken, the array doubles (4 -> 8); the new tail is null until
                // filled below.
                curSlots.copyOf(2 * curSlots.size).also { this.slots = it }
            } else curSlots
            var index = nextIndex
            var candidate: S
            do {
                // Empty positions get a slot the first time the search reaches them.
                candidate = slots[index] ?: newSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
            } while (!(candidate as SharedFlowSlot<Any>).allocateLocked(this)) // stop when found and allocated free slot
            // The next search starts just after the slot taken, wrapping to 0.
            nextIndex = index
            nSlots++
            slot = candidate
            // The counter is read under the lock but adjusted after leaving it, so the pool lock
            // is never held while it updates.
            subscriptionCounter
        }
        // increments outside of synchronized block
        subscriptionCount?.adjustCount(1)
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        // Release slot
        val continuations: Array<Continuation<Unit>?>
        val subscriptionCount = synchronized(this) {
            nSlots--
            val subscriptionCount = subscriptionCounter
            // Once the pool is empty, searching restarts from index 0.
            if (nSlots == 0) nextIndex = 0
            // Continuations are collected under the lock and resumed after it is released.
            continuations = (slot as SharedFlowSlot<Any>).deallocateLocked(this)
            subscriptionCount
        }
        // Resume the continuations released together with the slot
        for (cont in continuations) cont?.resume(Unit)

        // decrement OUTSIDE of synchronized block
        subscriptionCount?.adjustCount(-1)
    }

    abstract fun newSlot(): S
    /**
     * Must return a non-empty array; with size 0, doubling still gives 0 and indexing fails.
     */
    abstract fun newSlotArray(): Array<S?>
}
