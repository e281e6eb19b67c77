// Working replacement for the business components runtime's ViewObject.
package oracle.jbo;

public interface ViewObject
{
}
