/*
 * Runs a block on a value inside an ExecutionContext: the context joins the block's coroutine
 * context and is the thread's current one until the block returns or first suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The thread's current ExecutionContext, which runInContext puts back afterwards.
fun threadContextState(context: ExecutionContext): Any? = ExecutionContext.CURRENT.get()

suspend fun runInContext(context: ExecutionContext, value: Any?, state: Any?, block: suspend (Any?) -> Unit): Unit =
    suspendCoroutineUninterceptedOrReturn { caller ->
        val inner = Continuation<Unit>(caller.context + context) { caller.resumeWith(it) }
        ExecutionContext.CURRENT.set(context)
        try {
            block.startCoroutineUninterceptedOrReturn(value, inner)
        } finally {
            ExecutionContext.CURRENT.set(state as ExecutionContext?)
        }
    }
