// Working replacement for the business components runtime's AttrCtrlHints.
package oracle.jbo.common.service.types;

public class AttrCtrlHints
{
}
