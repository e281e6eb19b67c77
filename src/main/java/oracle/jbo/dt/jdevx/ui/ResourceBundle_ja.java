/*
 * Extends JboResourceBundle directly, not ResourceBundle, and declares no members.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.jbo.common.JboResourceBundle;

public class ResourceBundle_ja extends JboResourceBundle

{
}
