/* A suspending test of one value. */
package unnamed

interface SuspendInvoke {
    suspend operator fun invoke(value: Any?): Boolean
}
