// Working replacement for the business components runtime's PDefViewObject.
package oracle.jbo.server;

public class PDefViewObject
{
}
