/*
 * Room entity for one packing list, stored with its items in a single row. Both the entity and its
 * nested ItemBean are Serializable, so the whole list, items included, can travel in an Intent
 * extra. Values are set through plain setters with no checks, so the caller is responsible for the
 * budget, the trip times and the item list.
 */
package com.prilania.newtravelfour.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * A packing list: title, budget, trip start and end (epoch ms), category type (1-14) and the
 * checked items. Serializable: the list screen passes it to the edit screen.
 */
@Entity
public class DetailedListEntity implements Serializable {

    /**
     * With autoGenerate, Room assigns a new id on insert when the field is 0, so a freshly built
     * list left at the default gets its own row.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private int budget;
    /**
     * Start and end are epoch milliseconds, for example as produced by System.currentTimeMillis.
     */
    private long startTime;
    private long endTime;
    private int type;
    /**
     * Null until set; serialization of the entity works only because ItemBean is Serializable too.
     */
    private List<ItemBean> items;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBudget() {
        return budget;
    }

    public void setBudget(int budget) {
        this.budget = budget;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    /** One thing to pack: name, how many, and whether it is checked. */
    public static class ItemBean implements Serializable {
        /**
         * Item fields are mutable so the edit screen can rename, recount or tick an item in place.
         */
        private String name;
        private int count;
        /**
         * Defaults to false, so every new item starts unchecked.
         */
        private boolean selected;

        /**
         * Leaves name null and count 0 until the setters fill them.
         */
        public ItemBean() {
        }

        /**
         * Sets name and count only; selected keeps its default of false.
         */
        public ItemBean(String name, int count) {
            this.name = name;
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
