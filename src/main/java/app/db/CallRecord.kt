package app.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One saved character, a row of table app_db. */
@Entity(tableName = "app_db")
data class CallRecord(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "imagePath") val imageUrl: String,
    val name: String,
    @ColumnInfo(name = "isVideoCall") val isVideo: Boolean,
    @ColumnInfo(name = "audioVideoPath") val mediaUrl: String
)
