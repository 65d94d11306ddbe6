/*
 * Room database holding the single User table. The companion's invoke builds it on first use and
 * hands every caller the same instance.
 */
package com.belvonix.shopinisellerapplication.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belvonix.shopinisellerapplication.respose_pojo.login.User

/**
 * The app's Room database: it keeps the signed-in user. `AppDatabase2(context)` gives the one
 * instance of the process.
 */
@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class AppDatabase2 : RoomDatabase() {

    abstract fun getUserDao(): UserDao

    companion object {
        @Volatile
        private var instance: AppDatabase2? = null
        private val LOCK = Any()

        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, AppDatabase2::class.java, "MyDatabase.db")
                .build()
    }
}
