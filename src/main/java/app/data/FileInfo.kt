package app.data

/** Display name and size in kilobytes of picked content; size is null when unknown. */
data class FileInfo(val name: String, val size: Int?)
