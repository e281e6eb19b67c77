/*
 * English locale bundle that inherits every entry of AuditBundle unchanged.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

public class AuditBundle_en extends AuditBundle {
}
