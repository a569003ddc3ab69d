/*
 * Room queries for stored articles: insert a batch, list those of one type, and fetch one by id.
 */
package com.prilania.newtravelfour.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.newtravelfour.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleEntityDao {

    @Insert
    void insert(List<ArticleEntity> list);

    @Query("SELECT * FROM ArticleEntity WHERE type = :type")
    List<ArticleEntity> queryByType(int type);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM ArticleEntity WHERE id = :id")
    ArticleEntity queryById(long id);
}
