/*
 * Turns the entities' list fields into Gson JSON text for Room columns and back; a null list is
 * stored as a null column.
 */
package com.prilania.newtravelfour.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.entitys.DetailedListEntity;

import java.util.List;

/** Stores the entities' list fields as JSON text. */
public class Converters {

    /**
     * One Gson instance serves all four converters.
     */
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String fromContent(List<ArticleEntity.ContentBean> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static List<ArticleEntity.ContentBean> toContent(String json) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds ContentBean
        // objects instead of maps; a null column gives a null list.
        return gson.fromJson(json, new TypeToken<List<ArticleEntity.ContentBean>>() {
        }.getType());
    }

    @TypeConverter
    public static String fromItems(List<DetailedListEntity.ItemBean> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static List<DetailedListEntity.ItemBean> toItems(String json) {
        return gson.fromJson(json, new TypeToken<List<DetailedListEntity.ItemBean>>() {
        }.getType());
    }
}
