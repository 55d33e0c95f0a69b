/*
 * Converts a container's video tags into AVC samples for a TrackOutput. readVideoTagHeader runs on
 * each tag and records its frame type. readSample then does one of two things: it turns the first
 * configuration packet into a published format, or it rewrites a media packet from length-prefixed
 * NAL units into start-code-prefixed ones. The fields carry state between calls, and media packets
 * are ignored until a configuration has set configReceived and nalLengthSize.
 */
package app.core

import app.format.FormatBuilder
import app.format.MimeTypes

import app.dispatch.PlayerControls

import app.util.ByteReader

import app.nal.NalConstants

import app.parsing.ParserException

import app.extractor.AvcConfig
import app.extractor.TrackOutput

class AvcTagReader(output: TrackOutput) : PlayerControls(output) {

    /**
     * The upper nibble is the frame type and the lower nibble is the codec id. Any codec other
     * than 7 throws. Example: header 0x17 gives frame 1 and codec 7. Returns false only for frame
     * type 5.
     */
    override fun readVideoTagHeader(reader: ByteReader): Boolean {
        val header = reader.readUnsignedByte()
        val frame = (header shr 4) and 15
        val codec = header and 15
        if (codec != 7) {
            throw ParserException("Video format not supported: $codec")
        }
        frameType = frame
        return frame != 5
    }

    override fun readSample(timeUs: Long, reader: ByteReader): Boolean {
        val packetType = reader.readUnsignedByte()
        // Signed 24-bit big-endian composition offset, read byte by byte
        val data = reader.data
        val start = reader.position
        // The position is advanced step by step and ends at start + 3, so the payload read next
        // starts after the offset.
        reader.position = start + 1
        // Shifting the first byte up to bit 31 and then arithmetically down by 8 sign-extends it.
        // Example: bytes FF FF FE give -2, so newTimeUs is timeUs minus 2000.
        val high = (data[start].toInt() and 255) shl 24 shr 8
        reader.position = start + 2
        val middle = ((data[start + 1].toInt() and 255) shl 8) or high
        reader.position = start + 3
        val newTimeUs = ((data[start + 2].toInt() and 255) or middle) * 1000L + timeUs
        // A type-0 packet is used only once. Later ones fall through to the final return false.
        if (packetType == 0 && !configReceived) {
            val bytes = kotlin.ByteArray(reader.bytesLeft())
            val configReader = ByteReader(bytes)
            reader.readBytes(bytes, 0, reader.bytesLeft())
            val config = AvcConfig.parse(configReader)
            nalLengthSize = config.nalUnitLengthFieldLength
            val builder = FormatBuilder()
            builder.sampleMimeType = MimeTypes.m("video/avc")
            builder.codecs = config.codecs
            builder.width = config.width
            builder.height = config.height
            builder.pixelWidthHeightRatio = config.pixelWidthHeightRatio
            builder.initializationData = config.initializationData
            output.format(builder.build())
            configReceived = true
            return false
        }
        if (packetType == 1 && configReceived) {
            // Flag 1 is set only for frame type 1. Until one sample has been written, samples
            // without it are dropped.
            val flags = if (frameType == 1) 1 else 0
            if (!sampleWritten && flags == 0) {
                return false
            }
            // Each NAL length is right-aligned into a 4-byte buffer
            val lengthBuffer = nalScratch
            val lengthData = lengthBuffer.data
            // Byte 3 is always overwritten, so only the first three bytes are cleared. Example:
            // nalLengthSize 2 gives offset 2, and the length bytes 00 1A are read as 26.
            lengthData[0] = 0
            lengthData[1] = 0
            lengthData[2] = 0
            val offset = 4 - nalLengthSize
            var sampleSize = 0
            // Example: NAL units of 26 and 100 bytes give sampleSize 4 + 26 + 4 + 100 = 134.
            while (reader.bytesLeft() > 0) {
                reader.readBytes(lengthBuffer.data, offset, nalLengthSize)
                lengthBuffer.setPosition(0)
                val nalSize = lengthBuffer.readUnsignedInt()
                val startCode = headerScratch
                // The scratch buffer is rewound so its four bytes can be written out again.
                startCode.setPosition(0)
                // Every NAL is preceded by the 4-byte start code 00 00 00 01 instead of its length
                // prefix. sampleSize counts both those 4 bytes and the NAL itself.
                output.sampleData(startCode, 4, 0)
                sampleSize += 4
                output.sampleData(reader, nalSize, 0)
                sampleSize += nalSize
            }
            output.sampleMetadata(newTimeUs, flags, sampleSize, 0, null)
            sampleWritten = true
            return true
        }
        return false
    }

    var nalLengthSize = 0
    var configReceived = false
    var sampleWritten = false
    var frameType = 0
    val headerScratch = ByteReader(NalConstants.NAL_START_CODE)
    val nalScratch = ByteReader(4)
}
