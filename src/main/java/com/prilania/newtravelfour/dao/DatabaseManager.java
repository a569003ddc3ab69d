package com.prilania.newtravelfour.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.entitys.DetailedListEntity;
import com.prilania.newtravelfour.entitys.NoteEntity;
import com.prilania.newtravelfour.entitys.WallpaperEntity;

/**
 * The app's database: articles, wallpapers, notes and packing lists. Callers write on the main
 * thread (network callbacks, save and delete buttons), so main-thread queries are allowed.
 */
@Database(entities = {ArticleEntity.class, WallpaperEntity.class, NoteEntity.class, DetailedListEntity.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class DatabaseManager extends RoomDatabase {

    private static DatabaseManager instance;
    private static Context owner;

    /** One database per application; a new application (as in tests) opens its own. */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || owner != app) {
            if (instance != null) {
                instance.close();
            }
            instance = Room.databaseBuilder(app, DatabaseManager.class, "travel.db")
                    .allowMainThreadQueries()
                    .build();
            owner = app;
        }
        return instance;
    }

    public abstract ArticleEntityDao getArticleEntityDao();

    public abstract WallpaperEntityDao getWallpaperEntityDao();

    public abstract NoteEntityDao getNoteEntityDao();

    public abstract DetailedListDao getDetailedListDao();
}
