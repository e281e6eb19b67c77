/*
 * Adds nothing to ResourceBundle, so it behaves exactly like that class.
 */
package oracle.jbo.dt.jdevx.ui;

public class ResourceBundle_en extends ResourceBundle

{
}
