/*
 * Reads and writes one JSON scalar for Gson, with kind choosing the mode: 0 handles strings, any
 * other value handles integers. JSON null maps to Kotlin null both ways. Integer reads are
 * lenient: empty text gives 0, and text that is not a plain integer falls back to its first run of
 * digits via GroupIntParser.
 */
package app.json

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ScalarTypeAdapter(val kind: Int) : TypeAdapter<Any?>() {

	override fun read(jsonReader: JsonReader): Any? {
		return when (kind) {
			0 -> {
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull()
					null
				} else {
					try {
						val jsonElement = jsonReader.nextString()
						if (jsonElement == "") "" else jsonElement
					} catch (e: NumberFormatException) {
						throw JsonSyntaxException(e)
					}
				}
			}
			else -> {
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull()
					null
				} else {
					var jsonElement = ""
					try {
						// nextString also accepts a JSON number token, so both 5 and "5" read as
						// 5.
						jsonElement = jsonReader.nextString()
						if (jsonElement == "") {
							0
						} else {
							// For "12px" this throws, and the catch below returns 12; "abc"
							// returns 0.
							jsonElement.toInt()
						}
					} catch (e: NumberFormatException) {
						// Not a plain integer: use the first run of digits, or 0 if there is none
						val regexp = "\\d+".toRegex()
						regexp.findAll(jsonElement).map(GroupIntParser).toList().let { return@let if (it.isNotEmpty()) it[0] else 0 }
					}
				}
			}
		}
	}

	override fun write(jsonWriter: JsonWriter, value: Any?) {
		when (kind) {
			0 -> {
				if (value == null) {
					jsonWriter.nullValue()
				} else {
					jsonWriter.value(value as String);
				}

			}
			else -> {
				if (value == null) {
					jsonWriter.nullValue()
				} else {
					jsonWriter.value(value as Int?);
				}
			}
		}
	}
}
