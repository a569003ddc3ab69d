/*
 * Room access to notes: read all, insert, update, and delete either one note or a batch.
 */
package com.prilania.newtravelfour.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newtravelfour.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteEntityDao {

    @Query("SELECT * FROM NoteEntity")
    List<NoteEntity> queryAll();

    @Insert
    void insert(NoteEntity entity);

    /**
     * Update and both deletes find rows by primary key; entities with no stored match change
     * nothing.
     */
    @Update
    void update(NoteEntity entity);

    @Delete
    void delete(NoteEntity entity);

    @Delete
    void deleteList(List<NoteEntity> list);
}
