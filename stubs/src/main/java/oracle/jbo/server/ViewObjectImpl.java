// Working replacement for the business components runtime's ViewObjectImpl.
package oracle.jbo.server;

public class ViewObjectImpl
{
}
