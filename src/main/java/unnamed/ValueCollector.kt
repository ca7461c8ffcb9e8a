/* Receives a stream's values, one suspending call per value. */
package unnamed

interface ValueCollector {
    suspend operator fun invoke(param: Any?)
}
