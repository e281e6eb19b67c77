// Working replacement for the business components runtime's Transaction.
package oracle.jbo;

public interface Transaction
{
}
