// Working replacement for the business components runtime's LocalApplicationModule.
package oracle.jbo.common.ejb;

public interface LocalApplicationModule
{
}
