// Working replacement for the business components runtime's LocalApplicationModuleHome.
package oracle.jbo.common.ejb;

public interface LocalApplicationModuleHome
{
}
