/*
 * Rebuilds saved objects from a Parcel, with the integer kind choosing which type createFromParcel
 * reads and which element type newArray allocates. Each branch reads fields in a fixed order, so
 * the order must match the writer's byte for byte; one skipped or extra read shifts every later
 * field. Kinds 0 through 28 each have a branch, and any other value falls through to IndexedText
 * in both methods. Several branches read a length or presence flag first and read the payload only
 * when that prefix says there is one.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.versionedparcelable.ParcelImpl
import app.badge.BadgeStateData
import app.container.MdtaMetadataEntry
import app.container.Mp4LocationData
import app.container.Mp4TimestampData
import app.entry.IndexedText
import app.navigation.BackStackEntryState
import app.receiver.ParcelableResultReceiver
import app.receiver.ResultReceiverInterface
import app.receiver.ResultReceiverProxy
import app.receiver.ResultReceiverStub
import app.recycler.FullSpanItem
import app.recycler.LinearSavedState
import app.recycler.StaggeredSavedState
import app.result.ActivityResultData
import app.result.IntentSenderRequestData
import app.view.ViewSavedState
import java.util.ArrayList
import java.util.Locale

/** Creates the parcelable type selected by [kind]. */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            // Kinds 0 to 7 delegate all reading to the target type's own Parcel constructor.
            0 -> DrmInitData(parcel)

            1 -> DrmSchemeData(parcel)

            2 -> Metadata(parcel)

            3 -> StreamKey(parcel)

            4 -> MdtaMetadataEntry(parcel)

            5 -> Mp4LocationData(parcel)

            6 -> Mp4TimestampData(parcel)

            7 -> BackStackEntryState(parcel)

            8 -> {
                // Reads three ints in order. The third becomes true only when it equals exactly 1,
                // so any other value, including 2, reads as false.
                LinearSavedState().apply {
                    anchorPosition = parcel.readInt()
                    anchorOffset = parcel.readInt()
                    anchorLayoutFromEnd = parcel.readInt() == 1
                }
            }

            9 -> {
                val copy = FullSpanItem()
                copy.position = parcel.readInt()
                copy.gapDir = parcel.readInt()
                copy.hasUnwantedGapAfter = parcel.readInt() == 1
                // A length prefix for the per-span gaps. Only a positive count allocates
                // gapPerSpan and reads that many ints; for example, 3 reads three ints. Zero or a
                // negative value leaves gapPerSpan unset and consumes nothing more.
                val number5 = parcel.readInt()
                if (number5 > 0) {
                    val gapPerSpan = IntArray(number5)
                    copy.gapPerSpan = gapPerSpan
                    parcel.readIntArray(gapPerSpan)
                }
                copy
            }

            10 -> {
                val state = StaggeredSavedState()
                state.anchorPosition = parcel.readInt()
                state.visibleAnchorPosition = parcel.readInt()
                // The offsets count is stored even when it is zero or negative, but the array is
                // created and read only for a positive count.
                val number3 = parcel.readInt()
                state.spanOffsetsSize = number3
                if (number3 > 0) {
                    val spanOffsets = IntArray(number3)
                    state.spanOffsets = spanOffsets
                    parcel.readIntArray(spanOffsets)
                }
                // The lookup table uses the same scheme and comes directly after the offsets data.
                // A wrong offsets count would therefore misread this length.
                val number4 = parcel.readInt()
                state.spanLookupSize = number4
                if (number4 > 0) {
                    val spanLookup = IntArray(number4)
                    state.spanLookup = spanLookup
                    parcel.readIntArray(spanLookup)
                }
                // The three layout flags follow both arrays, each true only for the value 1.
                state.reverseLayout = parcel.readInt() == 1
                state.anchorLayoutFromEnd = parcel.readInt() == 1
                state.lastLayoutRtl = parcel.readInt() == 1
                // The FullSpanItem class loader is passed so the list's elements can be rebuilt;
                // the list itself may be null.
                state.fullSpanItems = parcel.readArrayList(FullSpanItem::class.java.classLoader) as ArrayList<FullSpanItem>?
                state
            }

            11 -> MediaItem(parcel)

            12 -> {
                // Reads a platform MediaDescription and converts it to the compat form. A null
                // description makes the whole result null.
                val description: MediaDescription? =
                    MediaDescription.CREATOR.createFromParcel(parcel)
                if (description != null) {
                    val mediaId = android.support.v4.media.a_2.g(description)
                    val title = android.support.v4.media.a_2.i(description)
                    val subtitle = android.support.v4.media.a_2.h(description)
                    val descriptionText = android.support.v4.media.a_2.c(description)
                    val iconBitmap = android.support.v4.media.a_2.e(description)
                    val iconUri = android.support.v4.media.a_2.f(description)
                    var extras: Bundle? = android.support.v4.media.a_2.d(description)
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.O(extras)
                    }
                    // mediaUri can be non-null only when extras is non-null, which is why extras!!
                    // below does not throw.
                    val mediaUri: Uri? = if (extras != null) {
                        extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        null
                    }
                    if (mediaUri != null) {
                        // If the bundle holds only the media URI and the NULL_BUNDLE_FLAG entry, 2
                        // keys in all, there were no real extras, so null is passed on. Otherwise
                        // just those two keys are removed and the rest are kept.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // A URI found in extras takes priority; otherwise the value from the
                    // description is used.
                    val sourceUri: Uri? =
                        if (mediaUri != null) mediaUri else android.support.v4.media.b_2.a(description)
                    val compat = MediaDescriptionCompat(mediaId, title, subtitle, descriptionText,
                        iconBitmap, iconUri, extras, sourceUri)
                    // The platform description is kept on the compat object alongside the copied
                    // fields.
                    compat.i = description
                    compat
                } else null
            }

            13 -> MediaMetadataCompat(parcel)

            14 -> {
                // The rating style int is read before the float value, matching the order the
                // constructor takes them.
                val number7 = parcel.readInt()
                val rating = parcel.readFloat()
                RatingCompat(number7, rating)
            }

            15 -> androidx.fragment.app.b_2(parcel)

            16 -> androidx.fragment.app.c_2(parcel)

            17 -> {
                androidx.fragment.app.T_2().apply {
                    a = parcel.readString()
                    b = parcel.readInt()
                }
            }

            18 -> {
                val fragmentState = androidx.fragment.app.Z_2()
                // Fields e, f and g get initial values first; every field is then overwritten by
                // reads in this exact order.
                fragmentState.e = null
                fragmentState.f = ArrayList()
                fragmentState.g = ArrayList()
                fragmentState.a = parcel.createStringArrayList()
                fragmentState.b = parcel.createStringArrayList()
                // The typed array and typed lists each need the CREATOR of their element type to
                // rebuild entries.
                fragmentState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                fragmentState.d = parcel.readInt()
                fragmentState.e = parcel.readString()
                fragmentState.f = parcel.createStringArrayList()
                fragmentState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                fragmentState.h = parcel.createTypedArrayList(androidx.fragment.app.T_2.CREATOR)
                fragmentState
            }

            19 -> androidx.fragment.app.c0_2(parcel)

            20 -> ParcelImpl.CREATOR.createFromParcel(parcel)

            21 -> {
                // Reads three o_2 values, then the d_2 value, then an int. The constructor takes
                // them in a different order (start, end, validator, openAt), so the read order
                // must not be matched to the argument order.
                val start = parcel.readParcelable<com.google.android.material.datepicker.o_2>(
                    com.google.android.material.datepicker.o_2::class.java.classLoader)
                val end = parcel.readParcelable<com.google.android.material.datepicker.o_2>(
                    com.google.android.material.datepicker.o_2::class.java.classLoader)
                val openAt = parcel.readParcelable<com.google.android.material.datepicker.o_2>(
                    com.google.android.material.datepicker.o_2::class.java.classLoader)
                val validator = parcel.readParcelable<com.google.android.material.datepicker.d_2>(
                    com.google.android.material.datepicker.d_2::class.java.classLoader)
                val firstDayOfWeek = parcel.readInt()
                com.google.android.material.datepicker.b_2(start, end, validator, openAt, firstDayOfWeek)
            }

            22 -> {
                val point = parcel.readLong()
                com.google.android.material.datepicker.d_2(point)
            }

            23 -> com.google.android.material.datepicker.o_2.b(parcel.readInt(), parcel.readInt())

            24 -> {
                val resultReceiver = ParcelableResultReceiver()
                val binder = parcel.readStrongBinder()
                // The transaction code is fetched but not used by this branch.
                val transactionCode = ResultReceiverStub.TRANSACTION_CODE
                var receiverInterface: ResultReceiverInterface? = null
                // A null binder leaves receiver null. Otherwise, a same-process interface found by
                // queryLocalInterface is used directly, and anything else is wrapped in a proxy
                // that calls the remote binder.
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR)
                    if (localInterface != null && localInterface is ResultReceiverInterface) {
                        receiverInterface = localInterface
                    } else {
                        val proxy = ResultReceiverProxy()
                        receiverInterface = proxy
                        proxy.remote = binder
                    }
                }
                resultReceiver.receiver = receiverInterface
                resultReceiver
            }

            25 -> {
                // Defaults are set first: alpha 255, the three counts at -2, and visible true.
                // Every one of these is then overwritten by a read below, so the parcel decides
                // the final values.
                val state1 = BadgeStateData(0)
                state1.alpha = 255
                state1.number = -2
                state1.maxCharacterCount = -2
                state1.maxNumber = -2
                state1.isVisible = java.lang.Boolean.TRUE
                // Each readSerializable result is cast to a nullable boxed type, so a field
                // written as null stays null rather than taking a default.
                state1.badgeResId = parcel.readInt()
                state1.backgroundColor = parcel.readSerializable() as Int?
                state1.badgeTextColor = parcel.readSerializable() as Int?
                state1.badgeTextAppearanceResId = parcel.readSerializable() as Int?
                state1.badgeWithTextTextAppearanceResId = parcel.readSerializable() as Int?
                state1.badgeShapeAppearanceResId = parcel.readSerializable() as Int?
                state1.badgeShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                state1.badgeWithTextShapeAppearanceResId = parcel.readSerializable() as Int?
                state1.alpha = parcel.readInt()
                // The plain int and string fields sit between the two runs of serializable values
                // and must keep exactly this position.
                state1.text = parcel.readString()
                state1.number = parcel.readInt()
                state1.maxCharacterCount = parcel.readInt()
                state1.maxNumber = parcel.readInt()
                state1.contentDescriptionForText = parcel.readString()
                state1.contentDescriptionNumberless = parcel.readString()
                state1.contentDescriptionQuantityStrings = parcel.readInt()
                state1.badgeGravity = parcel.readSerializable() as Int?
                state1.badgeHorizontalPadding = parcel.readSerializable() as Int?
                state1.badgeVerticalPadding = parcel.readSerializable() as Int?
                state1.horizontalOffsetWithoutText = parcel.readSerializable() as Int?
                state1.verticalOffsetWithoutText = parcel.readSerializable() as Int?
                state1.horizontalOffsetWithText = parcel.readSerializable() as Int?
                state1.verticalOffsetWithText = parcel.readSerializable() as Int?
                state1.largeFontVerticalOffsetAdjustment = parcel.readSerializable() as Int?
                state1.additionalHorizontalOffset = parcel.readSerializable() as Int?
                state1.additionalVerticalOffset = parcel.readSerializable() as Int?
                state1.isVisible = parcel.readSerializable() as Boolean?
                state1.numberLocale = parcel.readSerializable() as Locale?
                state1.autoAdjustToWithinGrandparentBounds = parcel.readSerializable() as Boolean?
                state1
            }

            26 -> {
                val i19 = parcel.readInt()
                var dataIntent: Intent? = null
                // A presence int comes before the Intent. Zero means no Intent was written, and
                // dataIntent stays null.
                if (parcel.readInt() != 0) {
                    dataIntent = Intent.CREATOR.createFromParcel(parcel)
                }
                ActivityResultData(i19, dataIntent)
            }

            27 -> {
                // The IntentSender is required: a null one makes the !! throw, while the fill-in
                // Intent may be null.
                val parcelable = parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!!
                val sender = parcelable as IntentSender
                val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The flags mask is read before the flag values, matching the constructor's
                // argument order.
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                IntentSenderRequestData(sender, fillInIntent, flagsMask, flagsValues)
            }

            28 -> {
                // The view's saved-state constructor reads its part first, and the single state
                // int follows it.
                val savedState = ViewSavedState(parcel)
                savedState.state = parcel.readInt()
                savedState
            }

            else -> {
                // Reads the text first even though the constructor takes the number first. A
                // missing string makes the !! throw.
                val text = parcel.readString()!!
                val number = parcel.readInt()
                IndexedText(number, text)
            }
        }
    }

    /**
     * Every branch returns an array whose element type matches the kind's class, and each typed
     * array is returned as Array<Any?>. Any kind outside 0 to 28 gets an IndexedText array,
     * matching createFromParcel's else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<DrmInitData>(size)
            1 -> arrayOfNulls<DrmSchemeData>(size)
            2 -> arrayOfNulls<Metadata>(size)
            3 -> arrayOfNulls<StreamKey>(size)
            4 -> arrayOfNulls<MdtaMetadataEntry>(size)
            5 -> arrayOfNulls<Mp4LocationData>(size)
            6 -> arrayOfNulls<Mp4TimestampData>(size)
            7 -> arrayOfNulls<BackStackEntryState>(size)
            8 -> arrayOfNulls<LinearSavedState>(size)
            9 -> arrayOfNulls<FullSpanItem>(size)
            10 -> arrayOfNulls<StaggeredSavedState>(size)
            11 -> arrayOfNulls<MediaItem>(size)
            12 -> arrayOfNulls<MediaDescriptionCompat>(size)
            13 -> arrayOfNulls<MediaMetadataCompat>(size)
            14 -> arrayOfNulls<RatingCompat>(size)
            15 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
            16 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
            17 -> arrayOfNulls<androidx.fragment.app.T_2>(size)
            18 -> arrayOfNulls<androidx.fragment.app.Z_2>(size)
            19 -> arrayOfNulls<androidx.fragment.app.c0_2>(size)
            20 -> arrayOfNulls<ParcelImpl>(size)
            21 -> arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
            22 -> arrayOfNulls<com.google.android.material.datepicker.d_2>(size)
            23 -> arrayOfNulls<com.google.android.material.datepicker.o_2>(size)
            24 -> arrayOfNulls<ParcelableResultReceiver>(size)
            25 -> arrayOfNulls<BadgeStateData>(size)
            26 -> arrayOfNulls<ActivityResultData>(size)
            27 -> arrayOfNulls<IntentSenderRequestData>(size)
            28 -> arrayOfNulls<ViewSavedState>(size)
            else -> arrayOfNulls<IndexedText>(size)
        } as Array<Any?>
    }
}
