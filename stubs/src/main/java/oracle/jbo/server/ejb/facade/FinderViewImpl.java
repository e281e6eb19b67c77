// Working replacement for the business components runtime's FinderViewImpl.
package oracle.jbo.server.ejb.facade;

public class FinderViewImpl
{
}
