/*
 * Reads come as a whole list, by one id, by many ids, or as a Flowable of one row. Writes insert
 * one item or many, and deletes go by object, by id or by a list of ids.
 */
package dao;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The calls every table DAO answers (reminders, widgets, own affirmations, favorites); DiskCache
 * runs them off the main thread. insertItem and insertAll return the row ids.
 */
public interface WidgetRepository {
    List getAll();

    Object findById(long id);

    List findByIds(List ids);

    Flowable observeById(long id);

    long insertItem(Object item);

    List insertAll(List items);

    void delete(Object item);

    void deleteById(long id);

    void deleteByIds(List ids);
}
