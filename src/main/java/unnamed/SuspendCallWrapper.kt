/*
 * Passes each incoming value to a downstream handler in one of two modes chosen by the
 * constructor. Mode 0 drops values while the predicate returns true, then sets the flag and
 * forwards everything after. Mode 1 hands each value to runInContext with the context and the
 * state captured at construction.
 */
package unnamed

class SuspendCallWrapper private constructor(
    private val mode: Int,
    private val flag: ActionFlag?,
    private val block: ValueCollector?,
    private val next: SuspendInvoke?,
    private val context: ExecutionContext?,
    private val contextState: Any?,
    private val emitBlock: (suspend (Any?) -> Unit)?,
) : ValueCollector {

    // Skips values while [next] returns true, then forwards every value to [block].
    constructor(flag: ActionFlag, block: ValueCollector, next: SuspendInvoke) :
        this(0, flag, block, next, null, null, null)

    // Forwards every value to [collector], running inside [context].
    constructor(collector: ValueCollector, context: ExecutionContext) :
        this(1, null, null, null, context, threadContextState(context), { value -> collector(value) })

    override suspend operator fun invoke(param: Any?) {
        if (mode != 0) {
            runInContext(context!!, param, contextState, emitBlock!!)
            return
        }
        val flag = flag!!
        val block = block!!
        val next = next!!
        if (flag.enabled) {
            block(param)
        } else if (!next(param)) {
            // The flag stays set once on, so later values bypass the predicate; any wrapper given
            // the same ActionFlag shares this state.
            flag.enabled = true
            block(param)
        }
    }
}
