package app.codec

import java.io.InputStream
import java.io.OutputStream

class StreamUtils(val kind: Int) {
    /** Copies all of [input] into [output] and closes both. */
    fun copy(input: InputStream, output: OutputStream) {
        input.use { source -> output.use { target -> source.copyTo(target) } }
    }
}
