/*
 * Robolectric tests for the app's database DAOs. They insert entities, read them back and check
 * that stored fields come back unchanged: articles filtered by type and found by id, notes updated
 * and deleted, and packing lists with nested items. Each test reads rows by position and expects
 * exact counts, so each test depends on tables that start empty.
 */
package com.prilania.newtravelfour.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.entitys.DetailedListEntity;
import com.prilania.newtravelfour.entitys.NoteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * The single instance built on Robolectric's application context.
     */
    private final DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());

    private static ArticleEntity article(String title, int type) {
        ArticleEntity entity = new ArticleEntity();
        entity.setTitle(title);
        entity.setType(type);
        return entity;
    }

    @Test
    public void queryByTypeReturnsOnlyThatType() {
        // One article of type 0 and two of type 1, so filtering must drop exactly one row.
        db.getArticleEntityDao().insert(Arrays.asList(article("a", 0), article("b", 1), article("c", 1)));
        List<ArticleEntity> list = db.getArticleEntityDao().queryByType(1);
        assertEquals(2, list.size());
        for (ArticleEntity entity : list) {
            assertEquals(1, entity.getType());
        }
        // The id is assigned when the row is stored, so it is read back from the type-0 query
        // before the lookup by id.
        assertEquals("a", db.getArticleEntityDao().queryById(db.getArticleEntityDao().queryByType(0).get(0).getId()).getTitle());
    }

    @Test
    public void noteUpdateChangesTheStoredRow() {
        NoteEntity note = new NoteEntity();
        note.setTitle("draft");
        db.getNoteEntityDao().insert(note);
        // The stored copy is used because it carries the id that update matches on.
        NoteEntity stored = db.getNoteEntityDao().queryAll().get(0);
        stored.setTitle("final");
        db.getNoteEntityDao().update(stored);
        List<NoteEntity> all = db.getNoteEntityDao().queryAll();
        assertEquals(1, all.size());
        assertEquals("final", all.get(0).getTitle());
        // Deleting the row read back leaves the table empty.
        db.getNoteEntityDao().delete(all.get(0));
        assertTrue(db.getNoteEntityDao().queryAll().isEmpty());
    }

    @Test
    public void packingListItemsSurviveTheRoundTrip() {
        DetailedListEntity list = new DetailedListEntity();
        // Name and count go through the constructor; the selected flag is set separately so all
        // three fields are checked after storage.
        DetailedListEntity.ItemBean item = new DetailedListEntity.ItemBean("书", 2);
        item.setSelected(true);
        list.setItems(Collections.singletonList(item));
        db.getDetailedListDao().insert(list);
        // Reading the nested list back from the stored row shows that the item list is saved and
        // restored with its fields.
        DetailedListEntity.ItemBean back = db.getDetailedListDao().getAll().get(0).getItems().get(0);
        assertEquals("书", back.getName());
        assertEquals(2, back.getCount());
        assertTrue(back.isSelected());
    }
}
