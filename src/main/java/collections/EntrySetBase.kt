/*
 * Base for map entry sets whose contains and remove are final and forward to containsEntry and
 * removeEntry. Subclasses define matching in matchesEntry and may override removeEntry.
 */
package collections

abstract class EntrySetBase<E, K, V>
    : AbstractMutableSet<E>()
        where E : MutableMap.MutableEntry<out K, out V> {

    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean

    final override operator fun contains(element: E): Boolean =
        containsEntry(element)

    fun containsEntry(element: E): Boolean =
        matchesEntry(element)

    final override fun remove(element: E): Boolean =
        removeEntry(element)

    open fun removeEntry(entry: MutableMap.MutableEntry<*, *>): Boolean =
        super.remove(entry as E)
}
