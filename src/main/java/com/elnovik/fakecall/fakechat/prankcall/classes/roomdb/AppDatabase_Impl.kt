/*
 * Provides the Room database behind AppDatabase. createOpenHelper builds the SQLite helper, with a
 * RoomOpenHelper as its callback. createInvalidationTracker watches the single "app_db" table,
 * which clearAllTables empties. characterDao hands out one lazily created AppDaoImpl that is
 * shared across threads. The companion functions expose the callback list and let a caller replace
 * the database object.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.roomdb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.AppDaoImpl
import app.db.AppDbOpenDelegate
import java.util.Collections

public final class AppDatabase_Impl : AppDatabase() {
	/**
	 * Volatile so that the unlocked read in characterDao sees an instance that was fully built
	 * under the lock.
	 */
	@Volatile
	@JvmField
	var _characterDao: AppDaoImpl? = null

	public override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
		// RoomOpenHelper handles create, open and migration through AppDbOpenDelegate, checking
		// against the two hashes passed here.
		val _openHelper = RoomOpenHelper(configuration, AppDbOpenDelegate(this),
				"44d11b61dc1df4b4d17c5b1f61ec0d5d", "2c14d3d6b957857d276c07d5b8487b25")
		val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
						.name(configuration.name)
						.callback(_openHelper)
						.build()
		// The concrete helper comes from the configured factory and opens the file named by
		// configuration.name.
		val _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
		return _helper
	}

	public override fun createInvalidationTracker(): InvalidationTracker {
		// Both maps are empty, so there are no shadow tables or views and only "app_db" is
		// tracked.
		val _shadowTablesMap = HashMap<String, String>(0)
		val _viewTables = HashMap<String, Set<String>>(0)
		return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_db")
	}

	public override fun clearAllTables() {
		super.assertNotMainThread()
		val _db = super.openHelper.writableDatabase
		try {
			super.beginTransaction()
			// Runs inside a transaction so that a failure rolls back the delete, while
			// endTransaction in finally still closes it.
			_db.execSQL("DELETE FROM `app_db`")
			super.setTransactionSuccessful()
		} finally {
			super.endTransaction()
			// The checkpoint runs after endTransaction. VACUUM runs only when no outer transaction
			// is still open, because SQLite rejects VACUUM inside one.
			_db.query("PRAGMA wal_checkpoint(FULL)").close()
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM")
			}
		}
	}

	public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
		val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
		// Registers AppDaoImpl with an empty list of required type converters.
		_typeConvertersMap.put(AppDaoImpl::class.java, Collections.emptyList())
		return _typeConvertersMap
	}

	public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
		val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
		return _autoMigrationSpecsSet
	}

	public override fun getAutoMigrations(
			autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
		val _autoMigrations: List<Migration> = ArrayList<Migration>()
		return _autoMigrations
	}

	public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
		super.internalInitInvalidationTracker(db)
	}

	override fun characterDao(): AppDaoImpl {
		val current = _characterDao
		if (current != null) {
			return current
		} else {
			// The null check is repeated under the lock, so two threads racing past the first
			// check still build only one AppDaoImpl.
			synchronized(this) {
				if (_characterDao == null) {
					_characterDao = AppDaoImpl(this)
				}
				return _characterDao!!
			}
		}
	}

	companion object {
		/**
		 * All three getters return the same mCallbacks list and may return null.
		 */
		@JvmStatic
		fun getCallbacks(impl: AppDatabase_Impl): List<RoomDatabase.Callback>? = impl.mCallbacks

		@JvmStatic
		fun getCallbackItems(impl: AppDatabase_Impl): List<RoomDatabase.Callback>? = impl.mCallbacks

		@JvmStatic
		fun getCallbackEntries(impl: AppDatabase_Impl): List<RoomDatabase.Callback>? = impl.mCallbacks

		@JvmStatic
		fun setDatabase(impl: AppDatabase_Impl, db: SupportSQLiteDatabase) {
			impl.mDatabase = db
		}
	}
}
