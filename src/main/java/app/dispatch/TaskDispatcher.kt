/*
 * Acts as one callback object for many unrelated interfaces, deciding what to do from the integer
 * kind and the runtime type of target that are fixed at construction. attachCompleter, execute and
 * invoke switch on kind; every other method ignores kind and simply casts target to the one type
 * it needs. A caller must therefore pair each kind with a target of the matching type, or the
 * first cast throws ClassCastException. The execute branches run SQLite maintenance on a
 * SqliteEventStore, each inside its own transaction. One of those branches passes a fresh
 * dispatcher of this class to SqliteEventStore.tryWithCursor as the handler for its query.
 */
package app.dispatch

import android.database.Cursor
import android.util.Base64
import android.util.Log
import android.view.Display
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ads.ConsentOrShowTask
import app.analytics.EventTime
import app.analytics.PlaybackMetricsListener
import app.builder.MetricsBuilder
import app.codec.CodecInfo
import app.codec.CodecUtil
import app.codec.ScoreFunction
import app.collect.BaseImmutableList
import app.collect.CollectionBuilder
import app.collect.CollectionChecks
import app.collect.ImmutableArrayList
import app.common.ListenerEvent
import app.common.Logger
import com.google.android.ump.FormError as ConsentError
import app.defaults.Defaults
import app.emitter.QueueEmitter
import app.metrics.ClientMetrics
import app.metrics.DropReason
import app.parcel.MediaMetadata
import app.parcel.Metadata
import app.parcel.PlaybackError
import app.parcel.PlayerListener
import app.parcel.TrackFormat
import app.parcel.TrackGroup
import app.parcel.Tracks
import app.player.DecoderCounters
import app.player.PlayerSession
import app.priority.Priorities
import app.query.QueryFunction
import app.rx.FlowEmitter
import app.rx.FlowSource
import app.scheduling.CursorCallback
import app.source.LoadEventInfo
import app.source.MediaLoadData
import app.store.CriticalSection
import app.store.SqliteEventStore
import app.text.CueGroup
import app.trackselection.SelectionParameters
import app.trackselection.TrackInfo
import app.trackselection.TrackInfoFactory
import app.transport.TransportContext
import app.transport.TransportImpl
import app.upload.Uploader
import app.upload.WorkInitializer
import app.video.VideoFrameReleaseHelper
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

/** Shared callback whose behaviour depends on [kind]; [target] is the object that kind works on. */
class TaskDispatcher(val target: Any?, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>,
    OnFailureListener, ListenerEvent, ScoreFunction, TrackInfoFactory,
    FlowSource, ProgramaticContextualTriggers.Listener, MetricsLoggerClient.EngagementMetricsLoggerInterface,
    QueryFunction, CriticalSection {

    /**
     * With no arguments, target becomes Defaults.DEFAULT and kind becomes 27. No branch in this
     * class switches on 27, so kind-based methods take their else branch.
     */
    constructor() : this(Defaults.DEFAULT, 27)

    /**
     * Keeps only mediaLoadData, as target with kind 12. That is the invoke branch that copies its
     * dataType into a PlaybackMetricsListener. The event time, load info, error and cancel flag
     * are all discarded.
     */
    constructor(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(mediaLoadData, 12)

    /**
     * The event time is dropped, and the given target and kind are stored unchanged.
     */
    constructor(eventTime: EventTime?, target: Any?, kind: Int) : this(target, kind)

    /**
     * The event time and the time value are both dropped, and kind is fixed at 13. Under invoke,
     * kind 13 reaches the else branch, which only casts the listener and changes nothing.
     */
    constructor(eventTime: EventTime?, target: Any?, time: Long) : this(target, 13)

    /**
     * Scores a codec for the TrackFormat held in target, returning only 1 (usable) or 0. For
     * example, a codec whose mimeType equals the format's sampleMimeType scores 1, but only if
     * isFormatSupported(format, false) also returns true.
     */
    override fun score(o: Any?): Int {
        val codecInfo = o as CodecInfo
        val format = target as TrackFormat
        val sampleMimeType = format.sampleMimeType
        val mimeType = codecInfo.mimeType
        // A codec whose type matches neither the sample MIME type nor CodecUtil's alternative for
        // this format scores 0 without isFormatSupported being called.
        return if ((mimeType == sampleMimeType || mimeType == CodecUtil.getAlternativeMimeType(format)) &&
            codecInfo.isFormatSupported(format, false)
        ) 1 else 0
    }

    /**
     * Reads each cursor row as (count, transport name) and records that many dropped events under
     * MESSAGE_TOO_OLD in the SqliteEventStore held in target. The two columns match the COUNT(*),
     * transport_name query built in execute kind 23. The cursor is not closed here, and the result
     * is always null.
     */
    override fun apply(obj: Any?): Any? {
        val cursor = obj as Cursor
        val eventStore = target as SqliteEventStore
        // The loop starts from the cursor's current position, so rows already passed are skipped.
        // An empty cursor records nothing.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            eventStore.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    /**
     * Per the CallbackToFutureAdapter contract, the value returned here serves as a debug label
     * for the future. The completer must eventually be resolved by whatever code receives it.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> {
                val task = target as FetchTask
                // Kind 0 does not finish the future here. It hands the completer to a TaskRunnable
                // on the task's background executor, so completion happens on that thread later.
                task.params.backgroundExecutor.execute(TaskRunnable(5, task, completer))
                "fetchData"
            }

            28 -> CameraRepository.b(target as CameraRepository, completer)

            else -> LiveDataObservable.a(target as LiveDataObservable, completer)
        }
    }

    /**
     * Builds one TrackInfo per track in the group, in track order, and collects them into an
     * immutable list. Target must be SelectionParameters, which is cast again on each pass. A
     * group of length 0 yields an empty list.
     */
    override fun createTrackInfos(rendererIndex: Int, trackGroup: TrackGroup, supports: IntArray): BaseImmutableList {
        val emptyIterator = ImmutableArrayList.EMPTY_ITERATOR
        CollectionChecks.checkNonNegative(4, "initialCapacity")
        var contents = arrayOfNulls<Any>(4)
        var trackIndex = 0
        var size = 0
        while (trackIndex < trackGroup.length) {
            // supports must hold at least trackGroup.length entries. A shorter array throws
            // ArrayIndexOutOfBoundsException partway through.
            val support = supports[trackIndex]
            val parameters = target as SelectionParameters
            val trackInfo = TrackInfo(rendererIndex, trackGroup, trackIndex, parameters, support)
            val newSize = size + 1
            // The backing array starts with 4 slots and grows only once a fifth element is needed.
            // For example, six tracks cause one copy, to the size
            // CollectionBuilder.expandedCapacity returns for (4, 5).
            if (contents.size < newSize) {
                contents = Arrays.copyOf(contents, CollectionBuilder.expandedCapacity(contents.size, newSize))
            } else if (0 != 0) {
                contents = contents.clone()
            }
            contents[size] = trackInfo
            trackIndex++
            size = newSize
        }
        // Only the first size slots become list contents. Any spare capacity left in the array is
        // never read.
        return ImmutableArrayList.fromArray(size, contents)
    }

    /**
     * Consent callback for the SplashFragment held in target. A non-null error is only logged and
     * does not stop the ad checks that follow.
     */
    fun onConsentStatus(error: ConsentError?) {
        val splashFragment = target as SplashFragment
        if (error != null) {
            Log.d("test_consent", "${error.errorCode}: ${error.message}")
        }
        val consentManager = ConsentOrShowTask.instance
        // When ConsentOrShowTask.instance is null, the condition is treated as true, so ads start
        // even without a consent manager.
        if (if (consentManager != null) consentManager.consentInformation.canRequestAds() else true) {
            Log.d("test_consent", "Ad Consent canRequestAds true in from callback")
            splashFragment.initAdsAndStartTimer()
        }
        val consentManager1 = ConsentOrShowTask.instance
        if (consentManager1 != null) {
            consentManager1.consentInformation.getPrivacyOptionsRequirementStatus()
        }
        // Re-reads the instance and repeats the same canRequestAds test. When both tests pass,
        // initAdsAndStartTimer is reached twice in one callback.
        val consentManager2 = ConsentOrShowTask.instance
        if (if (consentManager2 != null) consentManager2.consentInformation.canRequestAds() else true) {
            Log.d("test_consent", "Ad Consent canRequestAds true in parallel")
            splashFragment.initAdsAndStartTimer()
        }
    }

    /**
     * Derives the vsync period and offset in nanoseconds from the display refresh rate. At 60 Hz,
     * 1e9 / 60 = 16,666,666.67, which truncates to 16,666,666 ns.
     */
    fun updateRefreshRate(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            // The offset is 80% of the period using integer maths. Continuing the 60 Hz case,
            // 16,666,666 × 80 / 100 = 13,333,332 ns.
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            Logger.log("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed negative value instead of a
            // computed period.
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Runs a database job chosen by kind. Every branch opens a transaction and ends it in a
     * finally block, so an exception before setTransactionSuccessful rolls back that branch's
     * changes.
     */
    override fun execute(): Any? {
        return when (kind) {
            21 -> {
                val eventStore = (target as Uploader).clientHealthMetricsStore as SqliteEventStore
                val database = eventStore.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event table and stamping the upload time happen in one
                    // transaction, so either both persist or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The wall-clock time is concatenated straight into the SQL text as a number,
                    // not bound as a parameter.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }

            22 -> {
                val eventStore = target as SqliteEventStore
                val unset = ClientMetrics.UNSET
                val builder = MetricsBuilder(10)
                val map = HashMap<Any?, Any?>()
                val database = eventStore.getDatabase()
                database.beginTransaction()
                val metrics = try {
                    // The result is produced by CursorCallback with selector 3, which also
                    // receives the store, the map and the builder. Its return value is cast to
                    // ClientMetrics, so any other type throws.
                    val result = SqliteEventStore.tryWithCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        CursorCallback(eventStore, map, builder, 3)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                metrics
            }

            23 -> {
                val eventStore = target as SqliteEventStore
                // Events older than the configured age are purged. For example, with now =
                // 1,000,000 ms and eventCleanUpAge = 600,000 ms, the cutoff is 400,000, and rows
                // with timestamp_ms below 400,000 are affected.
                val cutoff = eventStore.wallClock.getTime() - eventStore.config.eventCleanUpAge
                val database = eventStore.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Before deleting, old events are counted per transport and passed to a
                    // kind-26 dispatcher. This uses the same args as the delete, so within the
                    // transaction both steps see the same set of rows.
                    SqliteEventStore.tryWithCursor(
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args),
                        TaskDispatcher(eventStore, 26)
                    )
                    // The returned value is the number of rows SQLite reports deleted.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                deleted
            }

            else -> {
                // Finds every transport context that still has at least one event, then asks the
                // WorkInitializer's scheduler to schedule each one.
                val initializer = target as WorkInitializer
                val database = (initializer.eventStore as SqliteEventStore).getDatabase()
                database.beginTransaction()
                val contexts = try {
                    // DISTINCT, together with the join on e.context_id, yields each context once,
                    // however many events it has.
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    val list = try {
                        val result = ArrayList<TransportContext>()
                        while (cursor.moveToNext()) {
                            val builder = TransportContext.builder()
                            builder.setBackendName(cursor.getString(1))
                            builder.priority = Priorities.fromValue(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            // Extras are stored as Base64 text and decoded with flag 0. A null
                            // column leaves extras null rather than an empty array.
                            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            result.add(builder.build())
                        }
                        result
                    } finally {
                        // The cursor is closed even if building a context throws. That exception
                        // still rolls back the surrounding transaction.
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    list
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens only after the transaction has ended, so the database is not
                // held while the scheduler runs.
                for (context in contexts) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Delivers the value held in target to the listener o, with the callback chosen by kind. Kinds
     * 4 to 8 expect a PlayerListener, and 10 to 12 a PlaybackMetricsListener.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            4 -> (o as PlayerListener).onMediaMetadataChanged(target as MediaMetadata)
            5 -> (o as PlayerListener).onTracksChanged(target as Tracks)
            6 -> (o as PlayerListener).onCues(target as CueGroup)
            7 -> (o as PlayerListener).onMediaMetadataChanged((target as PlayerSession).player.mediaMetadata)
            8 -> (o as PlayerListener).onMetadata(target as Metadata)
            10 -> (o as PlaybackMetricsListener).pendingPlayerError = target as PlaybackError
            11 -> {
                val listener = o as PlaybackMetricsListener
                val droppedFrames = listener.droppedFrames
                val counters = target as DecoderCounters
                // Counts accumulate rather than replace. For example, if the listener has 3
                // dropped frames and the counters report droppedBufferCount 2, it ends with 5.
                listener.droppedFrames = droppedFrames + counters.droppedBufferCount
                listener.playedFrames += counters.renderedOutputBufferCount
            }

            12 -> {
                val listener = o as PlaybackMetricsListener
                // Only the data type of the failed load is kept; the rest of MediaLoadData is
                // ignored.
                listener.ioErrorType = (target as MediaLoadData).dataType
            }

            else -> o as PlaybackMetricsListener
        }
    }

    /**
     * Ignores kind. Target must be a TransportImpl, or the cast throws before the call.
     */
    override fun logEvent(bs: ByteArray?) {
        TransportClientModule.a(target as TransportImpl, bs)
    }

    /**
     * Ignores kind. Target must be a FlowEmitter, and the trigger string is forwarded as is,
     * including null.
     */
    override fun onEventTrigger(s: String?) {
        ProgrammaticContextualTriggerFlowableModule.a(target as FlowEmitter, s)
    }

    /**
     * Failure listener for the MainFragment held in target. It logs the exception and stores false
     * under "fromInAppUpdateKey" in the fragment's tinyDB.
     */
    override fun onFailure(e: Exception) {
        val mainFragment = target as MainFragment
        Log.d("inAppUpdateLogs", "In App Update Failure Listener $e ")
        val tinyDB = mainFragment.tinyDB
        tinyDB.putBoolean("fromInAppUpdateKey", false)
    }

    /**
     * Ignores kind. The emitter must be a QueueEmitter and target a
     * ProgrammaticContextualTriggerFlowableModule, or a cast throws.
     */
    override fun subscribe(emitter: FlowEmitter) {
        ProgrammaticContextualTriggerFlowableModule.b(target as ProgrammaticContextualTriggerFlowableModule, emitter as QueueEmitter)
    }
}
