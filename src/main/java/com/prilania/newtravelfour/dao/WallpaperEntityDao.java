/*
 * Room access to stored wallpapers: batch insert and lookup by list name.
 */
package com.prilania.newtravelfour.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.newtravelfour.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperEntityDao {

    /**
     * Under Room's default conflict strategy, a clashing primary key aborts the insert with an
     * exception.
     */
    @Insert
    void insert(List<WallpaperEntity> list);

    /** The wallpapers stored under one list name ({@code classes}). */
    @Query("SELECT * FROM WallpaperEntity WHERE classes = :classes")
    List<WallpaperEntity> queryByType(String classes);
}
