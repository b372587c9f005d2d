/*
 * Calls the library classes that need no screen directly, as application code would, and checks
 * what they return. It covers comparator ordering, lazy sequences, CallbackFlow's close rule,
 * BaseCoroutine's completion and cancellation hooks, ResumableTask's resume modes,
 * SubscriptionContinuation, NetworkTask retries, two small network helpers and
 * UnsafeObjectConstructor. Coroutine pieces are started undispatched or resumed by hand, so their
 * results appear on the calling thread without a dispatcher. NetworkTask is the one asynchronous
 * case, and its test waits on a latch. Tests share no fixtures.
 */
package com.solvalin.videoextract.library

import com.huawei.hms.videoeditor.ui.actions.BaseCoroutine
import com.huawei.hms.videoeditor.ui.actions.CallbackFlow
import com.huawei.hms.videoeditor.ui.actions.ContinuationWrapper
import com.huawei.hms.videoeditor.ui.actions.FailedState
import com.huawei.hms.videoeditor.ui.actions.FlatMapSequence
import com.huawei.hms.videoeditor.ui.actions.InvokeActionTask
import com.huawei.hms.videoeditor.ui.actions.IoRuntimeException
import com.huawei.hms.videoeditor.ui.actions.NaturalOrderComparator
import com.huawei.hms.videoeditor.ui.actions.NetworkTask
import com.huawei.hms.videoeditor.ui.actions.ResponseResult
import com.huawei.hms.videoeditor.ui.actions.ResultListener
import com.huawei.hms.videoeditor.ui.actions.ResumableTask
import com.huawei.hms.videoeditor.ui.actions.SubscribedFlowCollector
import com.huawei.hms.videoeditor.ui.actions.SubscriptionContinuation
import com.huawei.hms.videoeditor.ui.actions.TaskOwner
import com.huawei.hms.videoeditor.ui.actions.TransformingSequence
import com.huawei.hms.videoeditor.ui.actions.collectionSizeOrDefault
import com.huawei.hms.videoeditor.ui.p.UnsafeObjectConstructor
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Library pieces of the first commit that need no screen, called as a caller would. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun comparatorsOrderAndSequencesYieldTheirResults() {
        val words = listOf("pear", "apple", "fig")
        // NaturalOrderComparator is not typed for String, so it is cast before sorting the words
        // into natural order.
        @Suppress("UNCHECKED_CAST") val natural = NaturalOrderComparator as Comparator<String>
        assertEquals(listOf("apple", "fig", "pear"), words.sortedWith(natural))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("pear", "fig", "apple"), words.sortedWith(NaturalOrderComparator.reversed() as Comparator<String>))
        // empty inner lists (n = 0, 3) are skipped, the others flattened in order
        val flat = FlatMapSequence(sequenceOf(0, 1, 2, 3), { n -> List(n % 3) { n } }, { it.iterator() })
        // For 0..3 the transform gives n % 3 copies of n: [], [1], [2, 2], []. The flattened
        // result is therefore 1, 2, 2.
        assertEquals(listOf(1, 2, 2), flat.toList())
        var calls = 0
        val doubled = TransformingSequence(sequenceOf(1, 2, 3)) { calls++; it * 2 }
        // Building the sequence runs no transform; the three calls happen only once toList()
        // iterates it.
        assertEquals(0, calls)
        assertEquals(listOf(2, 4, 6), doubled.toList())
        // collectionSizeOrDefault returns a Collection's size, and returns the default 10 for a
        // plain Iterable that has no size.
        assertEquals(3, listOf(1, 2, 3).collectionSizeOrDefault())
        assertEquals(10, sequenceOf(1).asIterable().collectionSizeOrDefault())
    }

    @Test
    fun callbackFlowDeliversValuesAndRejectsABlockThatLeavesTheChannelOpen() = runBlocking {
        // A block that sends, closes and then awaits close completes normally, and toList gathers
        // both values in order.
        assertEquals(listOf(1, 2), CallbackFlow<Int> { send(1); send(2); close(); awaitClose() }.toList())
        // A block that returns without awaitClose makes collection fail with an
        // IllegalStateException whose message names awaitClose.
        val error = runCatching { CallbackFlow<Int> { send(1) }.toList() }.exceptionOrNull()
        assertTrue(error is IllegalStateException && error.message!!.contains("awaitClose"))
    }

    /**
     * Records which completion hook BaseCoroutine invoked, and with what value or cause.
     */
    private class Watched(parent: CoroutineContext) : BaseCoroutine<Int>(parent, true) {
        var completed: Int? = null
        var cancelled: Throwable? = null
        override fun onCompleted(value: Int) { completed = value }
        override fun onCancelled(cause: Throwable, handled: Boolean) { cancelled = cause }
    }

    @Test
    fun baseCoroutineRoutesItsResultAndFollowsItsParentJob() {
        val done = Watched(EmptyCoroutineContext)
        // UNDISPATCHED runs the block at once on this thread, so 42 reaches onCompleted before
        // start returns.
        done.start(CoroutineStart.UNDISPATCHED, done) { 42 }
        assertEquals(42, done.completed)
        val parent = Job()
        val child = Watched(parent)
        // awaitCancellation never returns by itself, so cancelling the parent Job is what ends
        // this child. onCancelled must then receive a CancellationException.
        child.start(CoroutineStart.UNDISPATCHED, child) { awaitCancellation() }
        parent.cancel()
        assertTrue(child.cancelled is CancellationException)
    }

    /**
     * A ResumableTask whose delegate appends each resume result to out. takeState returns the
     * fixed state, and a cancelled completion appends a "cancelled <state>" marker.
     */
    private class Resume(context: CoroutineContext, val state: Any?, mode: Int, val out: MutableList<Any?>) :
        ResumableTask<Int>(mode) {
        private val continuation = Continuation<Int>(context) { out += it }
        override fun getDelegate(): Continuation<Int> = ContinuationWrapper(continuation)
        override fun takeState(): Any? = state
        override fun cancelCompletedResult(state: Any?, cause: CancellationException?) { out += "cancelled $state" }
    }

    @Test
    fun resumableTaskResumesWithValueFailureOrCancellationAndFinishes() {
        val out = mutableListOf<Any?>()
        val failure = IOException("lost")
        val cancelledJob = Job().apply { cancel() }
        var finished = 0
        // Four cases: mode 0 with value 7, mode 1 with a FailedState, mode 1 under a cancelled
        // job, and mode 0 under the same cancelled job.
        listOf(Resume(EmptyCoroutineContext, 7, 0, out), Resume(EmptyCoroutineContext, FailedState(failure), 1, out),
            Resume(cancelledJob, 8, 1, out), Resume(cancelledJob, 9, 0, out)).forEach {
            // The handle counts its calls; four runs are expected to give 4.
            it.taskContext = com.huawei.hms.videoeditor.ui.actions.TaskHandle { finished++ }
            it.run()
        }
        // out has five entries for four tasks. The mode-1 task under the cancelled job both
        // records "cancelled 8" and resumes with a CancellationException. The mode-0 task under
        // that job still resumes with 9.
        assertEquals(Result.success(7), out[0])
        assertSame(failure, (out[1] as Result<*>).exceptionOrNull())
        assertEquals("cancelled 8", out[2])
        assertTrue((out[3] as Result<*>).exceptionOrNull() is CancellationException)
        assertEquals(Result.success(9), out[4])
        assertEquals(4, finished)
    }

    @Test
    fun subscriptionContinuationResumesTheSuspendedActionToItsEnd() {
        val emitted = mutableListOf<Any?>()
        var pause: Continuation<Unit>? = null
        // The action parks in suspendCoroutine, storing its continuation in pause, before it emits
        // "after". Nothing is emitted until the test resumes it.
        val owner = SubscribedFlowCollector<Any?>(FlowCollector { emitted += it }) {
            suspendCoroutine<Unit> { pause = it }
            emit("after")
        }
        var ended = false
        val frame = SubscriptionContinuation(owner, Continuation(EmptyCoroutineContext) { ended = it.isSuccess })
        // The first call returns COROUTINE_SUSPENDED because the action is parked.
        assertSame(COROUTINE_SUSPENDED, owner.onSubscription(frame))
        assertTrue(emitted.isEmpty())
        // Resuming the parked continuation runs the rest of the action. It emits "after" and then
        // completes frame's outer continuation successfully.
        pause!!.resume(Unit)
        assertEquals(listOf("after"), emitted)
        assertTrue(ended && frame.label >= 0)
    }

    @Test
    fun networkTaskRetriesThenReportsResultOrLastFailure() {
        // Runs one NetworkTask whose owner throws IOException for the first `failures` calls and
        // returns 200 "ok" after that. The listener stores the body or the failure message and
        // releases the latch; the wait is bounded at five seconds.
        fun run(failures: Int, retries: Int): Any? {
            var tries = 0
            var outcome: Any? = null
            val latch = CountDownLatch(1)
            val owner = TaskOwner { if (++tries <= failures) throw IOException("try $tries") else ResponseResult(200, "ok") }
            NetworkTask(owner, object : ResultListener {
                override fun onResult(result: ResponseResult) { outcome = result.body; latch.countDown() }
                override fun onFailure(throwable: Throwable) { outcome = throwable.message; latch.countDown() }
            }, retries).execute()
            assertTrue(latch.await(5, TimeUnit.SECONDS))
            return outcome
        }
        // Two failures with two retries: the third try succeeds. Five failures with one retry:
        // tries 1 and 2 fail, and "try 2", the last failure, is reported.
        assertEquals("ok", run(failures = 2, retries = 2))
        assertEquals("try 2", run(failures = 5, retries = 1))
    }

    @Test
    fun okhttpCopiesRunTheActionAndKeepFirstAndLastCause() {
        var ran = false
        // runOnce runs the action once and returns -1.
        assertEquals(-1L, InvokeActionTask("task") { ran = true }.runOnce())
        assertTrue(ran)
        val first = IOException("first")
        val last = IOException("last")
        // The constructor's exception becomes both the cause and the first connect exception.
        // Setting lastConnectException changes neither of them.
        val error = IoRuntimeException(first)
        error.lastConnectException = last
        assertSame(first, error.cause)
        assertSame(first, error.firstConnectException)
        assertSame(last, error.lastConnectException)
    }

    /**
     * Has only a one-argument constructor and no no-argument one.
     */
    class NoDefault(val name: String)

    @Test
    fun gsonConstructorBuildsWithoutConstructorAndNamesTheClassItCannotBuild() {
        /**
         * UnsafeObjectConstructor still yields a NoDefault although the class has no no-argument
         * constructor.
         */
        assertTrue(UnsafeObjectConstructor(NoDefault::class.java).construct() is NoDefault)
        // the JVM refuses to allocate a Class: the failure is wrapped, naming the class
        val error = runCatching { UnsafeObjectConstructor(Class::class.java).construct() }.exceptionOrNull()!!
        assertTrue(error.message!!.startsWith("Unable to create instance of class java.lang.Class."))
        /**
         * The wrapping error keeps the JVM's failure as its cause.
         */
        assertNotNull(error.cause)
    }
}
