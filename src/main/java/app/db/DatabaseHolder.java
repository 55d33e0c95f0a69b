/*
 * Keeps one AppDatabase reference in a public, mutable static field.
 */
package app.db;

import com.elnovik.fakecall.fakechat.prankcall.classes.roomdb.AppDatabase;

public abstract class DatabaseHolder {
    public static AppDatabase instance;
}
