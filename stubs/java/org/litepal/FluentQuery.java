// Part of the replacement for the LitePal ORM (org.litepal), which no registry serves: a query
// built with where and order and run by find, findFirst or count.
package org.litepal;

import org.litepal.crud.Crud;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Crud.find(modelClass, conditions, order, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Crud.find(modelClass, conditions, order, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return Crud.count(modelClass, conditions);
    }
}
