/*
 * Abstract base that gives subclasses one shared GyDatabaseHelper field to use.
 */
package app.util;

public abstract class BaseDbAccessor {
    protected GyDatabaseHelper dbHelper;
}
