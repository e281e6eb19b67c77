// Working replacement for the business components runtime's ViewRowImpl.
package oracle.jbo.server;

public class ViewRowImpl
{
}
