// Part of the replacement for the LitePal ORM (org.litepal), which no registry serves: a query
// built with where/order/limit/offset and run by find, findFirst, findLast or count.
package org.litepal;

import org.litepal.crud.Crud;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;
    private Integer limit;
    private Integer offset;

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

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    private String limitClause() {
        if (limit == null && offset == null) {
            return null;
        }
        return (offset == null ? 0 : offset) + "," + (limit == null ? -1 : limit);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Crud.find(modelClass, conditions, order, limitClause());
    }

    public <T> T findFirst(Class<T> modelClass) {
        Integer saved = limit;
        limit = 1;
        List<T> list = find(modelClass);
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return Crud.count(modelClass, conditions);
    }
}
