// Working replacement for the business components runtime's AttributeList.
package oracle.jbo;

public interface AttributeList
{
}
