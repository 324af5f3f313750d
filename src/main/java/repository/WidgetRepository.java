/*
 * Adds a widget update call to dao.WidgetRepository.
 */
package repository;

/** DAO of the app_widget table: the table calls plus update of a widget's settings. */
public interface WidgetRepository extends dao.WidgetRepository {
    void update(Object widget);
}
