/*
 * Room access to the user table, which holds the signed-in user as one row.
 */
package com.belvonix.shopinisellerapplication.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.belvonix.shopinisellerapplication.respose_pojo.login.CURRENT_USER_ID
import com.belvonix.shopinisellerapplication.respose_pojo.login.User

/**
 * The signed-in user is one row: insert replaces it, deleteAll signs out.
 */
@Dao
interface UserDao {

    /**
     * REPLACE overwrites a row with the same key; the result is the row id.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insert(user: User): Long

    /**
     * The LiveData emits null while no matching row exists, for example after deleteAll.
     */
    @Query("SELECT * FROM user WHERE uid = $CURRENT_USER_ID")
    fun getuser(): LiveData<User>

    @Query("DELETE FROM user")
    suspend fun deleteAll()
}
