// Part of the replacement for the LitePal ORM (org.litepal), which no registry serves: the engine
// behind LitePal and LitePalSupport. A model class is a table named after the class, created (and
// given new columns) on first use; its columns are the fields of supported types (not static, not
// transient, not @Column(ignore = true)), named in lower case; a field named id is the row id.
// Every value goes to SQLite as a parameter.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Crud {

    private static final Map<Class<?>, Map<String, Field>> COLUMNS = new HashMap<>();
    /** The database the tables of COLUMNS were made in. */
    private static SQLiteDatabase columnsDb;

    private Crud() {
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The columns of a model class (lower-case name to field, "id" included when declared). */
    static synchronized Map<String, Field> columns(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (db != columnsDb) {
            COLUMNS.clear();
            columnsDb = db;
        }
        Map<String, Field> columns = COLUMNS.get(modelClass);
        if (columns != null) {
            return columns;
        }
        columns = new LinkedHashMap<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                String name = field.getName().toLowerCase();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null
                        || columns.containsKey(name)) {
                    continue;
                }
                field.setAccessible(true);
                columns.put(name, field);
            }
        }
        String table = table(modelClass);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        List<String> existing = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        // Columns are only added here; a column whose field has been removed stays in the table.
        // LitePal itself, when the version in litepal.xml is raised, also drops such columns.
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            if (!existing.contains(entry.getKey())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + entry.getKey() + " " + sqlType(entry.getValue().getType()));
            }
        }
        COLUMNS.put(modelClass, columns);
        return columns;
    }

    /**
     * Any other field type, such as a field holding another model or a list, gets no column here,
     * so columns skips that field. LitePal itself maps such fields to associations between tables.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        return false;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(column, String.valueOf(value));
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, value.toString());
        }
    }

    /** The values of a model; with onlyChanged, the fields holding non-default values or set to default. */
    private static ContentValues values(LitePalSupport model, boolean onlyChanged) {
        ContentValues values = new ContentValues();
        List<String> toDefault = new ArrayList<>();
        if (model.fieldsToSetToDefault != null) {
            for (String name : model.fieldsToSetToDefault) {
                toDefault.add(name.toLowerCase());
            }
        }
        try {
            for (Map.Entry<String, Field> entry : columns(model.getClass()).entrySet()) {
                if (entry.getKey().equals("id")) {
                    continue;
                }
                Object value = entry.getValue().get(model);
                if (onlyChanged && isDefault(value) && !toDefault.contains(entry.getKey())) {
                    continue;
                }
                put(values, entry.getKey(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Sets the row id on the model (its base id and its own id field, if it has one). */
    static void assignId(LitePalSupport model, long id) {
        model.baseObjId = id;
        Field idField = columns(model.getClass()).get("id");
        if (idField == null) {
            return;
        }
        try {
            Class<?> type = idField.getType();
            if (type == int.class || type == Integer.class) {
                idField.set(model, (int) id);
            } else if (type == long.class || type == Long.class) {
                idField.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean save(LitePalSupport model) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (model.isSaved()) {
            write(model, model.baseObjId, false);
            return true;
        }
        long id = db.insert(table(model.getClass()), null, values(model, false));
        if (id == -1) {
            return false;
        }
        assignId(model, id);
        return true;
    }

    /** Writes the model's values to row id: all of them, or only the changed ones. */
    static int write(LitePalSupport model, long id, boolean onlyChanged) {
        ContentValues values = values(model, onlyChanged);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(table(model.getClass()), values, "id = ?", new String[]{String.valueOf(id)});
    }

    static int update(LitePalSupport model, long id) {
        int rows = write(model, id, true);
        if (model.fieldsToSetToDefault != null) {
            model.fieldsToSetToDefault.clear();
        }
        return rows;
    }

    static int updateAll(LitePalSupport model, String... conditions) {
        ContentValues values = values(model, true);
        if (model.fieldsToSetToDefault != null) {
            model.fieldsToSetToDefault.clear();
        }
        return updateAll(model.getClass(), values, conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        columns(modelClass);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(table(modelClass), values, where(conditions), args(conditions));
    }

    public static int delete(Class<?> modelClass, String... conditions) {
        columns(modelClass);
        return LitePal.getDatabase().delete(table(modelClass), where(conditions), args(conditions));
    }

    static List<Long> ids(Class<?> modelClass, String... conditions) {
        columns(modelClass);
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table(modelClass), new String[]{"id"},
                where(conditions), args(conditions), null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        Map<String, Field> columns = columns(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table(modelClass), null, where(conditions),
                args(conditions), null, null, orderBy, limit)) {
            String[] names = cursor.getColumnNames();
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (int i = 0; i < names.length; i++) {
                    Field field = columns.get(names[i].toLowerCase());
                    if (field != null) {
                        field.set(model, read(cursor, i, field.getType()));
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static int count(Class<?> modelClass, String... conditions) {
        columns(modelClass);
        try (Cursor cursor = LitePal.getDatabase().rawQuery("SELECT COUNT(*) FROM " + table(modelClass)
                + (where(conditions) == null ? "" : " WHERE " + where(conditions)), args(conditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        boolean isNull = cursor.isNull(i);
        if (type == int.class) return isNull ? 0 : cursor.getInt(i);
        if (type == long.class) return isNull ? 0L : cursor.getLong(i);
        if (type == short.class) return isNull ? (short) 0 : cursor.getShort(i);
        if (type == byte.class) return isNull ? (byte) 0 : (byte) cursor.getInt(i);
        if (type == boolean.class) return !isNull && cursor.getInt(i) != 0;
        if (type == float.class) return isNull ? 0f : cursor.getFloat(i);
        if (type == double.class) return isNull ? 0d : cursor.getDouble(i);
        if (type == char.class) return isNull || cursor.getString(i).isEmpty() ? (char) 0 : cursor.getString(i).charAt(0);
        if (isNull) return null;
        if (type == Integer.class) return cursor.getInt(i);
        if (type == Long.class) return cursor.getLong(i);
        if (type == Short.class) return cursor.getShort(i);
        if (type == Byte.class) return (byte) cursor.getInt(i);
        if (type == Boolean.class) return cursor.getInt(i) != 0;
        if (type == Float.class) return cursor.getFloat(i);
        if (type == Double.class) return cursor.getDouble(i);
        if (type == Character.class) return cursor.getString(i).isEmpty() ? null : cursor.getString(i).charAt(0);
        if (type == Date.class) return new Date(cursor.getLong(i));
        if (type == byte[].class) return cursor.getBlob(i);
        return cursor.getString(i);
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
