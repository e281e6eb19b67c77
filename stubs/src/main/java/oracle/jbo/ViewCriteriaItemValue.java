// Working replacement for the business components runtime's ViewCriteriaItemValue.
package oracle.jbo;

public interface ViewCriteriaItemValue
{
}
