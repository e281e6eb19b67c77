// Working replacement for the business components runtime's JboAbstractMap.
package oracle.jbo.common;

public class JboAbstractMap
{
}
