/*
 * Holds one memo as a plain value: a date in milliseconds and a text, both set by the constructor;
 * afterwards only the date can be changed, and the text has no setter.
 */
package com.zalrera.pandamemo;

/** A memo: its text and its date in milliseconds. */
public class Memo {
    /** The date of the memo in milliseconds. */
    private long date;
    /** The text of the memo. */
    private String text;

    public Memo(long date, String text) {
        this.date = date;
        this.text = text;
    }

    /** Gets the date in milliseconds. */
    public long getDate() {
        return this.date;
    }

    /** Sets the date in milliseconds. */
    public void setDate(long date) {
        this.date = date;
    }

    /** Gets the text. */
    public String getText() {
        return this.text;
    }
}
