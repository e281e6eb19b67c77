// Working replacement for the business components runtime's BaseViewCriteriaManagerImpl.
package oracle.jbo.common;

public class BaseViewCriteriaManagerImpl
{
}
