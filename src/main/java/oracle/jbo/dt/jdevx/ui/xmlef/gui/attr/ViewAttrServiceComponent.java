/*
 * Declares an empty class with no fields, methods or behavior.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

public class ViewAttrServiceComponent 
{
}
