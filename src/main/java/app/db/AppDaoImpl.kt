/*
 * Acts as either a zero-argument action or the app_db insert helper, depending on the constructor
 * used. Only kind 2 makes invoke do any work.
 */
package app.db

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.call.splashNavigationTask
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment
import kotlinx.coroutines.launch

/**
 * Multi-role: kind 2 is the action SplashFragment hands to the app-open ad, run once the ad is
 * done; it opens the next onboarding step. Built from a RoomDatabase it is the DAO of table app_db.
 */
class AppDaoImpl(val kind: Int, val target: Any?, val extra: Any?, val flag: Boolean) : () -> Unit {

    /**
     * Set only by the RoomDatabase constructor; reading it or db on any other instance throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: RoomDatabase
    lateinit var insertAdapter: EntityInsertionAdapter<CallRecord>
    val db: RoomDatabase
        get() = database

    @JvmField
    var eventRelay: Any? = null

    constructor(context: android.content.Context, kind: Int) : this(kind, context, null, false)

    constructor(database: RoomDatabase) : this(0, null, null, false) {
        this.database = database
        insertAdapter = object : EntityInsertionAdapter<CallRecord>(database) {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A nonzero
            // id is inserted as given, and ABORT fails the insert if that id already exists.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `app_db` (`id`,`imagePath`,`name`,`audioVideoPath`,`isVideoCall`) VALUES (nullif(?, 0),?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: CallRecord) {
                // The indexes follow the query's column list, not CallRecord's field order, where
                // isVideo comes before mediaUrl.
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.imageUrl)
                statement.bindString(3, entity.name)
                statement.bindString(4, entity.mediaUrl)
                statement.bindLong(5, if (entity.isVideo) 1L else 0L)
            }
        }
    }

    override fun invoke() {
        when (kind) {
            2 -> {
                val fragment = target as SplashFragment
                // Runs in the fragment's lifecycle scope, so the work is cancelled if the fragment
                // is destroyed before it finishes.
                fragment.lifecycleScope.launch {
                    fragment.splashNavigationTask(extra as Bundle)
                }
            }
        }
    }
}
