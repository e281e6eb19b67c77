/*
 * Empty subclass of JboResourceBundle that adds no members of its own.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.jbo.common.JboResourceBundle;

public class ResourceBundle extends JboResourceBundle

{

}
