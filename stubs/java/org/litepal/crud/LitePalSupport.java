// Replacement for the LitePal ORM's base class of stored models (org.litepal), which no registry
// serves: a model is a row of the table named after its class, on android.database.sqlite.
package org.litepal.crud;

import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {

    /** The row id; 0 while the object is not stored. */
    transient long baseObjId;

    /** Fields to write on update although they hold their Java default value. */
    transient List<String> fieldsToSetToDefault = new ArrayList<>();

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object, or writes all its fields to its row when it is stored already. */
    public boolean save() {
        return Crud.save(this);
    }

    /**
     * Updates the rows matching the conditions (a where clause with ? and its values), or saves
     * the object as a new row when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<Long> ids = Crud.ids(getClass(), conditions);
        if (ids.isEmpty()) {
            return save();
        }
        for (long id : ids) {
            Crud.write(this, id, false);
        }
        Crud.assignId(this, ids.get(0));
        return true;
    }

    /** Writes the fields not holding their Java default value (and those set to default) to row id. */
    public int update(long id) {
        return Crud.update(this, id);
    }

    /** Like update, for every row matching the conditions. */
    public int updateAll(String... conditions) {
        return Crud.updateAll(this, conditions);
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = Crud.delete(getClass(), "id = ?", String.valueOf(baseObjId));
        baseObjId = 0;
        return rows;
    }

    /** Marks a field to be written by update although it holds its Java default value. */
    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) {
            fieldsToSetToDefault = new ArrayList<>();
        }
        fieldsToSetToDefault.add(fieldName);
    }
}
