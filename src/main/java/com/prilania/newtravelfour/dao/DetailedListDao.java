/*
 * Room access to packing lists: read every row, insert one, and update or delete one.
 */
package com.prilania.newtravelfour.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newtravelfour.entitys.DetailedListEntity;

import java.util.List;

@Dao
public interface DetailedListDao {

    @Query("SELECT * FROM DetailedListEntity")
    List<DetailedListEntity> getAll();

    @Insert
    void insert(DetailedListEntity entity);

    /**
     * Room matches the row by primary key; an entity with no stored match changes nothing.
     */
    @Update
    void update(DetailedListEntity entity);

    @Delete
    void delete(DetailedListEntity entity);
}
