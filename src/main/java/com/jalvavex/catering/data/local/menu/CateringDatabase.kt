/*
 * Keeps one shared Room database for the cached menu data, which is reached through menuDao. get
 * builds it on first use and then returns the same instance.
 */
package com.jalvavex.catering.data.local.menu

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        MenuMetaEntity::class,
        MenuCategoryEntity::class,
        MenuProductEntity::class,
        RemarkLabelEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class CateringDatabase : RoomDatabase() {
    abstract fun menuDao(): MenuDao

    companion object {
        @Volatile
        private var instance: CateringDatabase? = null

        /**
         * The volatile field plus the second null check under the lock stop two threads from each
         * building a database. Using the application context keeps the singleton from holding an
         * Activity.
         */
        fun get(context: Context): CateringDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    CateringDatabase::class.java,
                    "catering_local.db",
                ).fallbackToDestructiveMigration().build().also { instance = it }
            }
    }
}
