/*
 * An English-locale variant that inherits every key and text unchanged.
 */
package oracle.jbo.dt.jdevx.audit;

public class AuditResourceBundle_en extends AuditResourceBundle {        
}
