/*
 * Keeps one untyped target and a closed flag, and each method casts the target to the type it
 * needs. The constructor used therefore decides which methods work: a JsonTarget delegate, a
 * JsonBuffer for text output, a main-looper Handler for dispatch, a SparseBooleanArray for
 * collecting keys, or a matcher, session provider or log sink. Calling a method that does not
 * match the target throws ClassCastException. The closed flag is reused with a different meaning
 * in each group: it stops forwarding, guards a one-time build, marks a running task, or picks
 * extractor flags.
 */
package app.parcel

import app.stream.IoUtils
import app.stream.JsonTarget
import app.stream.Resource
import app.util.Assertions
import app.util.JsonBuffer
import app.text.SequenceMatcher
import app.recycle.MainCallback
import app.recycle.Task
import app.mode.Mode
import app.chunk.TrackSource
import app.extractor.Extractor
import app.extractor.EventListener
import app.subtitle.DrmExtractor
import app.subtitle.DrmSessionProvider
import app.subtitle.FallbackExtractor
import app.jpeg.JpegExtractor
import app.png.PngExtractor
import app.mp4.ProgressiveExtractor
import app.mkv.WebmExtractor
import app.json.JsonEscapes
import app.transport.LogEvent
import app.transport.Priority
import app.logging.LogSink
import app.callback.FailureCallback
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import java.io.Closeable

class JsonSink: JsonTarget {

    @JvmField
    var target: Any? = null
    @JvmField
    var closed: Boolean = false

    constructor(target: Any?) {
        this.target = target
        this.closed = false
    }

    /**
     * A buffer-backed instance starts closed; the write methods for the buffer never check the
     * flag.
     */
    constructor(buffer: JsonBuffer?) {
        this.target = buffer
        this.closed = true
    }

    /**
     * Mode 1 gives a main-looper Handler for dispatch, and mode 7 gives a closed instance holding
     * Mode.STANDALONE. Any other mode gives an empty SparseBooleanArray for addKey and build.
     */
    constructor(mode: Int) {
        when (mode) {
            1 -> target = Handler(Looper.getMainLooper(), MainCallback(0))
            7 -> {
                closed = true
                target = Mode.STANDALONE
            }
            else -> target = SparseBooleanArray()
        }
    }

    /**
     * Delegates to the Any? constructor, then replaces the false closed flag with isClosed.
     */
    constructor(matcher: SequenceMatcher?, isClosed: Boolean) : this(matcher) {
        this.closed = isClosed
    }

    // Get closed state
    fun getClosed(): Boolean {
        return closed
    }

    // Mark as closed
    fun close() {
        closed = true
    }

    /**
     * While closed, a resource that is Closeable is closed quietly instead of being forwarded, and
     * any other resource is dropped.
     */
    override fun release(ref: Resource) {
        if (closed) {
            when (ref) {
                is Closeable -> IoUtils.closeQuietly(ref)
            }
        } else {
            (target as JsonTarget).release(ref)
        }
    }

    // Clear the closed flag
    fun reset() {
        closed = false
    }

    /**
     * After fail, the instance counts as closed, so later release calls no longer reach the
     * target.
     */
    override fun fail(error: Throwable) {
        closed = true
        (target as JsonTarget).fail(error)
    }

    /**
     * writeBoolean also closes the instance, but writeInt does not.
     */
    override fun writeBoolean(value: Boolean) {
        closed = true
        (target as JsonTarget).writeBoolean(value)
    }

    override fun writeInt(value: Int) {
        (target as JsonTarget).writeInt(value)
    }

    fun addKey(format: Int) {
        // Keys can only be added before build; after it, checkState throws.
        Assertions.checkState(!closed)
        (target as SparseBooleanArray).append(format, true)
    }

    fun build(): SparseFlags {
        // Setting closed makes a second build, or a later addKey, fail the state check.
        Assertions.checkState(!closed)
        closed = true
        return SparseFlags(target as SparseBooleanArray?)
    }

    fun start() {

    }

    fun stop() {

    }

    // Runs the task directly unless one is already running or it is forced onto the main handler.
    @Synchronized
    fun dispatch(runnable: Task, isCritical: Boolean) {
        // closed works here as a running marker: a task started from inside another task's execute
        // is posted to the handler rather than nested. A critical task is always posted.
        if (closed || isCritical) {
            (target as Handler).obtainMessage(MSG_EXECUTE, runnable).sendToTarget()
        } else {
            closed = true
            runnable.execute()
            closed = false
        }
    }

    /**
     * Picks an extractor by sampleMimeType, and closed changes the flags and wrapping used. For
     * example, with numericTrack true and the instance open, the progressive extractor gets flags
     * 4 | 0x20 = 0x24. Raw types return null unless the instance is closed. The result is returned
     * with its index and format as a TrackSource.
     */
    fun createExtractor(
        index: Int,
        format: VideoCallbacksForRight,
        numericTrack: Boolean,
        flacStreamMetadata: ArrayList<*>,
        trackOutput: EventListener
    ): TrackSource? {
        val mimeType = format.sampleMimeType
        val extractor: Extractor = when {
            MimeUtil.isRaw(mimeType) -> {
                if (closed) {
                    DrmExtractor((target as DrmSessionProvider).sessionFor(format), format)
                } else {
                    return null
                }
            }

            // Any of the six WebM or Matroska prefixes matches, so a type with codec parameters
            // after the base type still matches.
            mimeType != null
                    && (mimeType.startsWith("video/webm")
                    || mimeType.startsWith("audio/webm")
                    || mimeType.startsWith("application/webm")
                    || mimeType.startsWith("video/x-matroska")
                    || mimeType.startsWith("audio/x-matroska")
                    || mimeType.startsWith("application/x-matroska")) -> {
                val flags = if (!closed) 3 else 1
                WebmExtractor(flags, target as DrmSessionProvider)
            }

            mimeType == "image/jpeg" -> JpegExtractor(1)

            mimeType == "image/png" -> PngExtractor(1)

            else -> {
                // A null mimeType also lands in this branch and gets the progressive extractor.
                var fragmentedMp4Flags = if (numericTrack) 4 else 0
                if (!closed) {
                    fragmentedMp4Flags = fragmentedMp4Flags or 0x20
                }
                ProgressiveExtractor(
                    target as DrmSessionProvider, fragmentedMp4Flags,
                    flacStreamMetadata,
                    trackOutput
                )
            }
        }

        // When closed, non-raw extractors whose underlying implementation is neither progressive
        // nor WebM are wrapped in FallbackExtractor with the session provider.
        val decorated = if (closed
                && !MimeUtil.isRaw(mimeType)
                && extractor.getUnderlyingImplementation() !is ProgressiveExtractor
                && extractor.getUnderlyingImplementation() !is WebmExtractor) {
            // Wrap extractors that do not handle this themselves.
            FallbackExtractor(
                extractor, target as DrmSessionProvider
            )
        } else {
            extractor
        }
        return TrackSource(decorated, index, format)
    }

    fun writeShort(value: Short) {
        (target as JsonBuffer).append(value.toString())
    }

    fun writeByte(value: Byte) {
        (target as JsonBuffer).append(value.toString())
    }

    fun writeIntValue(value: Int) {
        (target as JsonBuffer).append(value.toString())
    }

    fun writeLong(value: Long) {
        (target as JsonBuffer).append(value.toString())
    }

    fun writeChar(value: Char) {
        val buffer = target as JsonBuffer
        // Space for one char is reserved first, then the char is written at size and size is
        // advanced.
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.array as CharArray)[buffer.size++] = value
    }

    fun writeRaw(v: String) {
        (target as JsonBuffer).append(v)
    }

    /**
     * Writes s between double quotes. It first copies it whole after the opening quote, then scans
     * for any char whose escape marker is non-zero. For "ab" written at size 0, the buffer gets
     * '"','a','b','"' at 0 to 3 and size becomes 4.
     */
    fun writeQuotedString(s: String) {
        val text = target as JsonBuffer
        text.ensureCapacity(text.size, s.length + 2)
        val chars = text.array as CharArray
        val start = text.size
        val begin = start + 1
        chars[start] = '"'
        val length = s.length
        s.toCharArray(chars, begin, 0, length)
        val end = length + begin
        var position = begin
        while (position < end) {
            val c = chars[position]
            val markers = JsonEscapes.escapeMarkers
            // Chars whose code is beyond the marker table, or whose marker is 0, need no escaping
            // and are skipped.
            if (c.code >= markers.size || markers[c.code].toInt() == 0) {
                position++
                continue
            }
            // Rewrite from the first character that needs escaping
            for (sourceIndex in position - begin until s.length) {
                // Two chars are reserved each step, and text.array is read again after every
                // ensureCapacity call rather than through the earlier chars reference.
                text.ensureCapacity(position, 2)
                val ch = s[sourceIndex]
                val escapeMarkers = JsonEscapes.escapeMarkers
                if (ch.code < escapeMarkers.size) {
                    val marker = escapeMarkers[ch.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 means a full escape string from the table; any other non-zero
                        // marker is written as a backslash followed by the marker as a char.
                        if (marker.toInt() == 1) {
                            val escaped = JsonEscapes.escapeStrings[ch.code]!!
                            text.ensureCapacity(position, escaped.length)
                            escaped.toCharArray(text.array as CharArray, position, 0, escaped.length)
                            position += escaped.length
                            text.size = position
                            continue
                        }
                        val buffer = text.array as CharArray
                        buffer[position] = '\\'
                        buffer[position + 1] = marker.toInt().toChar()
                        position += 2
                        text.size = position
                        continue
                    }
                    (text.array as CharArray)[position++] = ch
                } else {
                    (text.array as CharArray)[position++] = ch
                }
            }
            // The slow path writes its own closing quote and returns, so the fast-path ending
            // below runs only when nothing needed escaping.
            text.ensureCapacity(position, 1)
            (text.array as CharArray)[position] = '"'
            text.size = position + 1
            return
        }
        chars[end] = '"'
        text.size = end + 1
    }
    private val MSG_EXECUTE: Int = 1


    /** Checks the sequence with the matcher, falling back to the default when undecided. */
    fun matchesSequence(str: CharSequence?, off: Int): Boolean {

        // A null sequence, a negative offset, or an offset past the end throws
        // IllegalArgumentException.
        if (str == null || off < 0 || str.length - off < 0) {
            throw IllegalArgumentException()
        }

        // Without a matcher the closed flag decides the answer.
        val tmp = target as SequenceMatcher?
        if (tmp == null) {
            return getClosed()
        }

        // A match result of 0 means true and 1 means false; any other code falls back to closed.
        return when (tmp.match(str, off)) {
            0 -> true
            1 -> false
            else -> getClosed()
        }

    }

    fun logEvent(protoLog: zzlk) {
        // A closed instance skips logging and only writes a billing-log message.
        if (closed) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Each throwable is caught, including one from a null sink, and only "logging failed." is
        // logged.
        try {
            (target as LogSink?)!!.log(LogEvent(protoLog, Priority.DEFAULT, null), FailureCallback(6))
        } catch (t: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }

    /**
     * The no-argument constructor leaves target null and closed false.
     */
    constructor()

}
