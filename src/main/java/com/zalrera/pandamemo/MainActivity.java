/*
 * Builds the start screen: opens the memo store when created, copies each memo's text into a
 * simple list adapter, and closes the store when destroyed.
 */
package com.zalrera.pandamemo;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.zalrera.pandamemo.database.MemoStore;

/** Start of the app: lists the texts of all memos, newest first. */
public class MainActivity extends ListActivity {
    /** The store holding the memos. */
    private MemoStore store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.store = MemoStore.getInstance(this);
        // The store is opened before getAllMemos is read, and onDestroy closes it again.
        this.store.open();

        // The adapter holds only texts, listed in the order getAllMemos returns them.
        ArrayAdapter<String> texts = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        for (Memo memo : this.store.getAllMemos()) {
            texts.add(memo.getText());
        }
        setListAdapter(texts);
    }

    @Override
    protected void onDestroy() {
        this.store.close();
        super.onDestroy();
    }
}
