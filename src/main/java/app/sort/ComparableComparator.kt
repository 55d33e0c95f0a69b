/*
 * Orders Comparable values ascending or descending, and reversed swaps between the two shared
 * companion instances instead of wrapping this one.
 */
package app.sort

import java.util.Comparator

/** Compares comparables in natural order when [ordering] is 0, otherwise in reverse order. */
class ComparableComparator(val ordering: Int) : Comparator<Comparable<Any>> {

    override fun reversed(): ComparableComparator {
        return when (ordering) {
            0 -> ComparableComparator.REVERSE_ORDER
            else -> ComparableComparator.NATURAL_ORDER
        }
    }

    /**
     * With any nonzero ordering, compare(1, 2) returns 2.compareTo(1), a positive value, so 2
     * sorts first.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return when (ordering) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    companion object {
        val NATURAL_ORDER: ComparableComparator = ComparableComparator(0)
        val REVERSE_ORDER: ComparableComparator = ComparableComparator(1)
    }
}
