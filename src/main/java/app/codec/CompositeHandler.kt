/*
 * Gathers two things in one class: stateless helpers in the companion object and a single handler
 * that implements many callback and factory interfaces. The helpers look up dotted label sequences
 * in a sorted newline table, encode protocol lists, decode Base64 and hex into ByteString, marshal
 * Bundles into Parcel bytes, and finish billing setup. The instance methods keep no state except
 * `kind`, which picks the behaviour of `accept`, `toString` and `clearContents`. Most other
 * interface methods return a fixed value, do nothing, or always throw, so the handler stands in
 * where a real implementation is not used.
 */
package app.codec

import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import app.ads.BillingHelper
import app.core.CallbackHub
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import buffer.Buffer
import buffer.ByteString
import callback.FailureException
import callback.FailureHandler
import com.bumptech.glide.d_2
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import errors.UnhandledErrorException
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.LiveDataObserver
import extractor.StreamSeeker
import extractor.TrackOutput
import extractor.UnseekableSeekMap
import format.MediaFormat
import functions.Consumer
import helpers.NavigationHelper
import hexcodec.HexDigits
import http.Protocol
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import menu.MenuModel
import menu.VideoCallbacksForRight
import playback.SeekTimeAdjuster
import subtitle.SimpleClickListener
import subtitle.SubtitleParser
import util.MultiCallback
import viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * `kind` is fixed at construction: 0 makes `accept` ignore its argument and `toString` return
 * "EmptyConsumer", and 2 makes `clearContents` do nothing.
 */
class CompositeHandler(val kind: Int) : Consumer, StreamSeeker, ExtractorOutput, e0_2, FailureHandler,
    VideoCallbacksForRight, PermissionRequestErrorListener, SeekTimeAdjuster, SimpleClickListener {
    companion object {
        /**
         * Mutable nullable static slot, exposed to Java callers as a plain field.
         */
        @JvmField
        var instance: CompositeHandler? = null

        // Binary search over a sorted, newline-separated table for the entry equal to the joined labels.
        @JvmStatic
        fun findMatchingSuffix(
            table: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // The table must be sorted, and every entry, including the last, must end in a newline
            // byte (10), or the forward scan runs past the array.
            var high = table.size
            var low = 0
            while (low < high) {
                var mid: Int = (low + high) / 2
                // Steps back to the newline before `mid`, or to -1, so `entryStart` always lands
                // on the first byte of an entry.
                while (mid > -1 && table[mid] != 10.toByte()) {
                    mid--
                }
                val entryStart = mid + 1
                var offset = 1
                var entryEnd = 0
                while (true) {
                    entryEnd = entryStart + offset
                    if (table[entryEnd] == 10.toByte()) {
                        break
                    }
                    offset++
                }
                val entryLength: Int = entryEnd - entryStart
                var currentLabel: Int = labelIndex
                var expectDot = false
                var labelByte = 0
                var entryByte = 0
                var compare = 0
                // Compares the labels from `labelIndex` onward as if joined by '.' (46), byte by
                // byte against the entry. It stops on a mismatch, at the end of the entry, or at
                // the end of the last label.
                while (true) {
                    val labelValue: Int
                    if (expectDot) {
                        labelValue = 46
                        expectDot = false
                    } else {
                        labelValue = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    compare = labelValue - (table[entryStart + entryByte].toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    entryByte++
                    labelByte++
                    if (entryByte == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 so that the increment after the dot comparison brings it to 0, the
                    // first byte of the next label.
                    labelByte = -1
                }
                // A negative result means the labels sort before this entry, so the search keeps
                // the lower half (`high = mid`). A positive result skips past this entry's
                // newline.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = entryEnd + 1
                        continue
                    }
                    val entryRemaining: Int = entryLength - entryByte
                    var labelRemaining: Int = labels[currentLabel].size - labelByte
                    val labelCount = labels.size
                    // Counts the label bytes still unread; the dots between labels are not added.
                    // For example, labels ["a","b"] against entry "a.b" match all three bytes,
                    // both remainders are 0, and "a.b" is returned.
                    for (next in currentLabel + 1 until labelCount) {
                        labelRemaining += labels[next].size
                    }
                    // With equal prefixes, the shorter side sorts first: fewer label bytes means
                    // search lower, more means search higher, and equal counts mean an exact
                    // match.
                    if (labelRemaining >= entryRemaining) {
                        if (labelRemaining <= entryRemaining) {
                            val charset: Charset = StandardCharsets.UTF_8
                            return String(table, entryStart, entryLength, charset)
                        }
                        low = entryEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun toProtocolStrings(
            protocols: List<Protocol>
        ): ArrayList<String> {
            // HTTP_1_0 is dropped, and the remaining protocols keep their order.
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.protocol)
            }
            return names
        }

        // Each protocol name is written as a length byte followed by its UTF-8 bytes.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (name in toProtocolStrings(protocols)) {
                // The length byte is taken from `name.length`. For example, a two-character name
                // is written as byte 2 followed by its two bytes.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            return buffer.readByteArray(buffer.size)
        }

        // Accepts both the standard and the URL-safe alphabet and skips whitespace.
        @JvmStatic
        fun decodeBase64(str: String): ByteString? {
            // Trailing '=' padding and whitespace are trimmed before decoding, so padding is
            // optional.
            var length: Int = str.length
            while (length > 0) {
                val last: Char = str.get(length - 1)
                if (last != '=' && (last != '\n' && (last != '\r' && (last != ' ' && last != '\t')))) {
                    break
                }
                length -= 1
            }
            // Computed in Long to avoid overflow. This is an upper bound: whitespace inside the
            // input yields fewer bytes, and the array is then trimmed.
            val capacity: Int = (length * 6L / 8L).toInt()
            var out: ByteArray = ByteArray(capacity)
            var outCount = 0
            var inCount = 0
            var word = 0
            for (position in 0 until length) {
                val code: Int = str.get(position).code
                val bits: Int
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (code minus 71), and '0'-'9' to 52-61
                // (code plus 4). Any other character returns null.
                if (code in 65..90) {
                    bits = code - 65
                } else if (code in 97..122) {
                    bits = code - 71
                } else if (code in 48..57) {
                    bits = code + 4
                } else if (code == 43 || code == 45) {
                    bits = 62
                } else if (code == 47 || code == 95) {
                    bits = 63
                } else if (code == 10 || code == 13 || code == 32 || code == 9) {
                    continue
                } else {
                    return null
                }
                // Each character adds 6 bits, and every fourth character completes 24 bits, which
                // become 3 bytes. Older bits shift out the top and are never read, because only
                // bits 0-23 are stored.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            val tail: Int = inCount % 4
            // A single leftover character holds only 6 bits, which is not enough for a byte, so
            // the input is rejected.
            if (tail == 1) {
                return null
            }
            // Three leftover characters are 18 bits. Shifting them by 6 fills 24 bits and yields 2
            // bytes. Two leftovers are 12 bits, which yield 1 byte; for example, "QQ==" trims to
            // "QQ", capacity 1, and the word 1040 yields byte 65.
            if (tail == 3) {
                val shifted = word shl 6
                out[outCount++] = (shifted shr 16).toByte()
                out[outCount++] = (shifted shr 8).toByte()
            } else if (tail == 2) {
                out[outCount++] = (word shl 12 shr 16).toByte()
            }
            if (outCount != capacity) {
                out = out.copyOf(outCount)
            }
            return ByteString(out)
        }

        @JvmStatic
        fun decodeHex(str: String): ByteString {
            // Odd lengths are rejected before any digit is read, so each output byte always has
            // both nibbles.
            if (str.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: " + str)
            }
            val length: Int = str.length / 2
            val bytes: ByteArray = ByteArray(length)
            val last: Int = length - 1
            for (index in 0..last) {
                val charIndex = index * 2
                // The first character of each pair is the high nibble and the second is the low
                // nibble.
                val high: Int = HexDigits.decodeHexDigit(str.get(charIndex)) shl 4
                bytes[index] = (HexDigits.decodeHexDigit(str.get(charIndex + 1)) + high).toByte()
            }
            return ByteString(bytes)
        }

        @JvmStatic
        fun toParcelBytes(value: Long, list: List<*>): ByteArray {
            val toBundle = MultiCallback(13)
            val bundles: ArrayList<Bundle?> = ArrayList(list.size)
            val it: Iterator<*> = list.iterator()
            while (it.hasNext()) {
                // Each element goes through `MultiCallback(13).apply`, and the result is cast to
                // Bundle?, so a non-Bundle result throws ClassCastException.
                bundles.add(toBundle.apply(it.next()) as Bundle?)
            }
            val bundle: Bundle = Bundle()
            bundle.putParcelableArrayList("c", bundles)
            bundle.putLong("d", value)
            val parcel: Parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            // The bytes are taken before `recycle`, which returns the Parcel to the pool; reading
            // after recycling would not be valid.
            val bytes: ByteArray = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        @JvmStatic
        fun encodeUtf8(str: String): ByteString {
            val bytes: ByteArray = str.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            // Stores the source string alongside the encoded bytes in the returned ByteString.
            byteString.utf8 = str
            return byteString
        }

        @JvmStatic
        fun isDalvik(): Boolean =
            "Dalvik" == System.getProperty("java.vm.name")

        @JvmStatic
        fun copyFrom(bytes: ByteArray): ByteString {
            val length: Int = bytes.size
            NavigationHelper.checkOffsetAndCount(bytes.size, 0, length)
            // Copies the whole array, so later writes to the caller's array do not reach the
            // ByteString.
            return ByteString(bytes.copyOfRange(0, length))
        }

        @JvmStatic
        fun handleBillingSetup(billingResult: BillingResult) {
            // Only response code 0 marks the client ready and queries products; any other code
            // leaves BillingHelper untouched.
            if (billingResult.responseCode == 0) {
                Log.d("billingLogs", "onBillingSetupFinished: ")
                BillingHelper.isInitialized = true
                BillingHelper.queryPurchases()
                // `isInitialized` is set and purchases are queried before the product query
                // starts, so both happen even if the product query later throws.
                val productIds = listOf(
                    BillingHelper.firstProductId,
                    BillingHelper.secondProductId,
                    BillingHelper.thirdProductId,
                    BillingHelper.fourthProductId
                )
                // The query rejects an empty list and mixed product types; all four here are
                // "subs", so both checks pass.
                val productList = productIds.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType("subs").build()
                }
                val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
                // Throws if setup finished with no billing client; results go to
                // CallbackHub.cacheProductList.
                val client = BillingHelper.billingClient!!
                client.queryProductDetailsAsync(params) { _, list -> CallbackHub.cacheProductList(list) }
            }
        }
    }

    private fun consume(obj: Any?) {
    }

    override fun accept(obj: Any?) {
        // With any `kind` other than 0, `obj` must be a Throwable; null or another type makes the
        // cast throw. The Throwable is wrapped in UnhandledErrorException before it is passed to
        // `d_2.w`.
        when (kind) {
            0 -> {
            }

            else -> d_2.w(UnhandledErrorException(obj as Throwable))
        }
    }

    override fun startSeek(position: Long) {
    }

    override fun endTracks() {
        // Always throws, as do `track` and `setSeekMap`, so any caller that expects extractor
        // output fails immediately.
        throw java.lang.UnsupportedOperationException()
    }

    /**
     * Returns 1 for any format.
     */
    override fun getTrackCount(format: MediaFormat): Int = 1

    /**
     * Returns the requested time unchanged, so seeks are never moved.
     */
    override fun adjustSeekTimeUs(timeUs: Long): Long = timeUs

    override fun createSeekMap(): LiveDataObserver = UnseekableSeekMap(-9223372036854775807L)

    /**
     * Always throws, which matches `canParse` returning false for every format.
     */
    override fun createParser(format: MediaFormat): SubtitleParser =
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")

    /**
     * -1 is returned for every input.
     */
    override fun getStreamPosition(input: ExtractorInput): Long = -1L

    override fun toString(): String {
        val mode: Int = kind
        if (mode != 0) {
            return super.toString()
        }

        return "EmptyConsumer"
    }

    override fun track(id: Int, type: Int): TrackOutput =
        throw java.lang.UnsupportedOperationException()

    override fun isSupported(menu: MenuModel): Boolean = false

    override fun canParse(format: MediaFormat): Boolean = false

    /**
     * `extras` is ignored; creation always goes through the no-argument constructor in `f`.
     */
    override fun k(modelClass: Class<*>, extras: CreationExtras): c0_2 =
        f(modelClass)

    override fun f(modelClass: Class<*>): c0_2 {
        try {
            // Needs a no-argument constructor that this code can access. Each of the three
            // reflection failures is rethrown as RuntimeException, with the class named and the
            // cause attached.
            return modelClass.getDeclaredConstructor().newInstance() as c0_2
        } catch (e: java.lang.NoSuchMethodException) {
            throw java.lang.RuntimeException("Cannot create an instance of " + modelClass, e)
        } catch (e2: InstantiationException) {
            throw java.lang.RuntimeException("Cannot create an instance of " + modelClass, e2)
        } catch (e3: IllegalAccessException) {
            throw java.lang.RuntimeException("Cannot create an instance of " + modelClass, e3)
        }
    }

    /**
     * Never returns normally; the declared Any? return type only lets callers use the call as an
     * expression.
     */
    override fun sneakyThrow(exception: FailureException): Any? = throw exception

    /**
     * Converts the KClass to its Java class and then follows the same path as `k` and `f`.
     */
    override fun g(
        modelClass: KClass<*>,
        extras: CreationExtras
    ): c0_2 =
        k(NavigationHelper.javaClassOf(modelClass), extras)

    override fun onError(error: DexterError) {
        // The error is only logged; no retry or other recovery happens here.
        Log.e("Permission", "Dexter Error: $error")
    }

    override fun setSeekMap(seekMap: LiveDataObserver) {
        throw java.lang.UnsupportedOperationException()
    }

    override fun onSelectionChanged(menu: MenuModel, flag: Boolean) {
    }

    fun clearContents(obj: Any?) {
        // With any `kind` other than 2, `obj` must be a MutableList, or the cast throws; the list
        // is emptied in place.
        when (kind) {
            2 -> {
            }

            else -> (obj as MutableList<*>).clear()
        }
    }

    private fun consumeValue(obj: Any?) {
    }

}
