/*
 * A Room database with one entity table, CallRecord, at version 1; appDao simply returns whatever
 * characterDao returns.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.AppDaoImpl
import app.db.CallRecord

@Database(entities = [CallRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun characterDao(): AppDaoImpl

    fun appDao(): AppDaoImpl = characterDao()
}
