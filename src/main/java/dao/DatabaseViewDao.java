/*
 * Reads of one view's rows, each in two forms: a single call that returns the row or the list, and
 * a Flowable of the same query for callers that observe it.
 */
package dao;

import io.reactivex.Flowable;

import java.util.List;

/**
 * DAO of a database view (ScreenAffirmationModel, OwnAffirmationModel, app_widget_detail). The
 * "by parent ids" reads take filterByParent = 0 to mean every row.
 */
public interface DatabaseViewDao {
    Object findById(long id);

    Flowable observeById(long id);

    List findAllByParentIds(long[] parentIds, int filterByParent);

    Flowable observeAllByParentIds(long[] parentIds, int filterByParent);
}
