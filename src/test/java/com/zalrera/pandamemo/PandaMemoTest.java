/*
 * Checks the memo store and the start screen under Robolectric: before each test the store is
 * emptied and given two memos dated 1000 and 2000, then each test reads, updates or deletes
 * through the store, or builds MainActivity, and asserts on order and count.
 */
package com.zalrera.pandamemo;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import com.zalrera.pandamemo.database.MemoStore;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PandaMemoTest {
    private MemoStore store;

    @Before
    public void insertTwo() {
        this.store = MemoStore.getInstance(RuntimeEnvironment.getApplication());
        this.store.open();
        // Deleting every memo first means each test starts with exactly two memos, whatever the
        // store already held.
        for (Memo memo : this.store.getAllMemos()) {
            this.store.delete(memo);
        }
        this.store.insert(new Memo(1000, "old"));
        this.store.insert(new Memo(2000, "new"));
    }

    @Test
    public void addsAndListsNewestFirst() {
        List<Memo> memos = this.store.getAllMemos();
        assertEquals(2, memos.size());
        assertEquals("new", memos.get(0).getText());
        assertEquals(1000, memos.get(1).getDate());
    }

    @Test
    public void mainActivityListsTextsNewestFirst() {
        // setup() runs the activity through onCreate, so the adapter is filled from the store's
        // memos: "new" (2000) before "old" (1000).
        ListAdapter list = Robolectric.buildActivity(MainActivity.class).setup().get().getListAdapter();
        assertEquals("new", list.getItem(0));
        assertEquals("old", list.getItem(1));
    }

    @Test
    public void updatedMemoMovesToTopAndCanBeDeleted() {
        // The new object shares date 1000 with "old"; after the update "edited" is expected first,
        // and once it is deleted only "new" remains.
        Memo memo = new Memo(1000, "edited");
        this.store.update(memo);
        assertEquals("edited", this.store.getAllMemos().get(0).getText());

        this.store.delete(memo);
        List<Memo> memos = this.store.getAllMemos();
        assertEquals(1, memos.size());
        assertEquals("new", memos.get(0).getText());
    }

    @Test
    public void deleteKeepsTheOthersAfterReopen() {
        this.store.delete(new Memo(2000, "new"));
        // Closing and reopening checks that a delete done with a new object of equal values still
        // holds afterwards.
        this.store.close();
        this.store.open();
        List<Memo> memos = this.store.getAllMemos();
        assertEquals(1, memos.size());
        assertEquals("old", memos.get(0).getText());
    }
}
